/*
 * Decodes a CBOR error response body into an InvalidWebhookFilterPatternException. The class
 * creates an empty builder and passes a non-null payload to the function below, which fills in the
 * message. The class then calls correctErrors and build on that same builder.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.InvalidWebhookFilterPatternException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidWebhookFilterPatternExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidWebhookFilterPatternException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidWebhookFilterPatternException {
        val builder = InvalidWebhookFilterPatternException.Builder()
        // With no payload the builder reaches correctErrors and build untouched, so the message
        // stays unset.
        if (payload != null) {
            deserializeInvalidWebhookFilterPatternExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Same shape as the other error bodies. Only "message" is taken; unrecognised keys fall through to
 * skipValue.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
/**
 * The struct descriptor registers MESSAGE_DESCRIPTOR as its only field and carries the exception
 * name as a CborSerialName trait.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidWebhookFilterPatternException"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Sets just the message on the builder passed in; nothing is returned.
 */
internal fun deserializeInvalidWebhookFilterPatternExceptionError(
    builder: InvalidWebhookFilterPatternException.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are handled in whatever order they arrive; a repeated "message" key replaces the
        // earlier value on the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
