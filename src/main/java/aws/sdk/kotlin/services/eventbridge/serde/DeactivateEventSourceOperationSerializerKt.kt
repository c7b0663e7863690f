/*
 * Encodes a deactivate event source request as a CBOR struct whose only possible key is Name. It
 * returns the result as an HTTP body for the operation serializer.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeactivateEventSourceRequest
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
    trait(CborSerialName("DeactivateEventSourceRequest"))
    field(NAME_DESCRIPTOR)
}

internal fun serializeDeactivateEventSourceOperationBody(context: ExecutionContext, input: DeactivateEventSourceRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When name is null no key is written, but serializeStruct still emits the enclosing
        // struct, so the body is never left unset.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
