/*
 * Turns a CBOR-encoded error response body into an
 * InvalidWebhookAuthenticationParametersException. The deserializer class makes an empty builder
 * and, when a payload exists, hands the builder and bytes to the top-level function. That function
 * walks the CBOR map against the descriptors below and writes the message onto the builder.
 * Control then returns to the class, which calls correctErrors and build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.InvalidWebhookAuthenticationParametersException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidWebhookAuthenticationParametersExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidWebhookAuthenticationParametersException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidWebhookAuthenticationParametersException {
        val builder = InvalidWebhookAuthenticationParametersException.Builder()
        // A null payload skips parsing entirely, so the exception is built with its message left
        // unset.
        if (payload != null) {
            deserializeInvalidWebhookAuthenticationParametersExceptionError(builder, payload)
        }
        // correctErrors is called on both the null and non-null paths, always after any parsing
        // and before build.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Only the lowercase "message" key is read from the error body. Any other key is skipped, so extra
 * fields sent by the server never fail the parse.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidWebhookAuthenticationParametersException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidWebhookAuthenticationParametersExceptionError(
    builder: InvalidWebhookAuthenticationParametersException.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read in the order they arrive; if "message" appears twice, the later value
        // overwrites the earlier one.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index marks the end of the map and ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
