/*
 * Encodes a DeleteApiDestinationRequest as a CBOR map holding only its Name field and returns it
 * as an HTTP body for the operation serializer.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteApiDestinationRequest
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
    trait(CborSerialName("DeleteApiDestinationRequest"))
    field(NAME_DESCRIPTOR)
}

internal fun serializeDeleteApiDestinationOperationBody(context: ExecutionContext, input: DeleteApiDestinationRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is left out of the map instead of being written as null, so a request with
        // no name set produces an empty map.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
