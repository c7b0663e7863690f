/*
 * Writes a DeleteEndpointRequest as the CBOR request body. The descriptor gives the struct name
 * and its one Name field, and the serializer emits only the fields that are set, then wraps the
 * result as an HttpBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteEndpointRequest"))

    field(NAME_DESCRIPTOR)
}

internal fun serializeDeleteEndpointOperationBody(context: ExecutionContext, input: DeleteEndpointRequest): HttpBody {
        val serializer = CborSerializer()
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // When name is null, no Name entry is written, which leaves an empty map.
            input.name?.let { field(NAME_DESCRIPTOR, it) }
        }
        return serializer.toHttpBody()
}
