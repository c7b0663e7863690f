/*
 * Encodes a DeleteConnectionRequest as a CBOR map for the request body. The object descriptor
 * names the struct and lists its single Name field, and the function feeds the input through a
 * CborSerializer and returns the encoded bytes as an HttpBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteConnectionRequest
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
    trait(CborSerialName("DeleteConnectionRequest"))

    field(NAME_DESCRIPTOR)
}

internal fun serializeDeleteConnectionOperationBody(context: ExecutionContext, input: DeleteConnectionRequest): HttpBody {
        val serializer = CborSerializer()
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null name is skipped, so the map then holds no entries instead of a Name key with
            // a null value.
            input.name?.let { field(NAME_DESCRIPTOR, it) }
        }
        return serializer.toHttpBody()
}
