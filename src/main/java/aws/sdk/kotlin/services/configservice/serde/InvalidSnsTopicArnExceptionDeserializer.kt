/*
 * Decodes an InvalidSnsTopicArnException from a CBOR error body. deserialize creates the builder,
 * invokes the reader function only when bytes arrived, and then runs correctErrors and build. The
 * reader iterates over the map's keys, storing message and discarding everything else.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidSnsTopicArnException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

class InvalidSnsTopicArnExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidSnsTopicArnException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidSnsTopicArnException {
        val response = call.response
        val builder = InvalidSnsTopicArnException.Builder()
        // With no body there is no parse, so message stays unset.
        if (payload != null) {
            deserializeInvalidSnsTopicArnExceptionError(builder, payload)
        }
        // Sits outside the if so it applies even when nothing was read.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Declares message as a string under the CBOR key message, which deserializeString below relies
 * on.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
    trait(CborSerialName("InvalidSnsTopicArnException"))
    field(MESSAGE_DESCRIPTOR)
}.build()
internal fun deserializeInvalidSnsTopicArnExceptionError(builder: InvalidSnsTopicArnException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    with(deserializer.deserializeStruct(OBJ_DESCRIPTOR)) {
        loop@ while (true) {
            // Matching is by the index the descriptor assigns, so an unlisted key never reaches
            // the message branch.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // This is the only way out of the loop: findNextFieldIndex returns null after the
                // last key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
