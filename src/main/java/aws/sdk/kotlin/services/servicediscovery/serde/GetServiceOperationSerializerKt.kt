/*
 * Encodes a GetServiceRequest as a CBOR map for the request body. The object descriptor names the
 * struct and lists its one Id field, serializeStruct writes that map, and the bytes are wrapped as
 * an HttpBody for GetServiceOperationSerializer.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetServiceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("GetServiceRequest"))
    field(ID_DESCRIPTOR)
}

internal fun serializeGetServiceOperationBody(context: ExecutionContext, input: GetServiceRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id writes no Id key at all, so the struct is still written, just without that
        // field.
        input.id?.let { field(ID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
