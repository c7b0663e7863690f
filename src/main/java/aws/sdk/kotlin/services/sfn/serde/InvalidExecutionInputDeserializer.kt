/*
 * Builds an InvalidExecutionInput value from a CBOR error body. The deserializer class creates the
 * builder, and deserializeInvalidExecutionInputError fills message from the struct. The object is
 * then corrected, built and handed back for the caller to throw.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.InvalidExecutionInput
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class InvalidExecutionInputDeserializer : HttpDeserializer.NonStreaming<InvalidExecutionInput> {
    /**
     * Does not look at the HTTP status; with a null payload the returned value has no message.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidExecutionInput {
        val builder = InvalidExecutionInput.Builder()
        payload?.let { deserializeInvalidExecutionInputError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Being private at top level, these descriptors belong to this file alone, even though other files
 * use the same names.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidExecutionInput"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidExecutionInputError(builder: InvalidExecutionInput.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until the struct ends. If message appears twice, the later value overwrites
        // the earlier one in the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
