/*
 * Builds a LimitExceededException from an error response body. The class is the entry point: it
 * makes a builder, fills it from the CBOR payload when one exists, then runs correctErrors and
 * build. The internal function loops over the CBOR map and keeps only the message field, skipping
 * every other key.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.LimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class LimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<LimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): LimitExceededException {
        val response = call.response
        val builder = LimitExceededException.Builder()
        // With no payload the parse step is skipped entirely, and the result is an exception with
        // an unset message.
        if (payload != null) {
            deserializeLimitExceededExceptionError(builder, payload)
        }
        // Applied on every path, so the builder is in its final state before build is called.
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LimitExceededException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeLimitExceededExceptionError(builder: LimitExceededException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Reaching null means every key in the map has been seen. A key that was never
                // present leaves the matching builder property unset.
                null -> break@loop
                else -> {
                    skipValue()
                }
            }
        }
    }
}
