/*
 * Builds an ActionTypeNotFoundException from an HTTP error response. deserialize creates a builder
 * and, when a payload is present, a private helper decodes the CBOR body into it. The helper reads
 * only the "message" field. After that, correctErrors runs and build returns the exception. If
 * there is no payload, the exception is built from a builder that has no fields set.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionTypeNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class ActionTypeNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ActionTypeNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ActionTypeNotFoundException {
        val response = call.response
        val builder = ActionTypeNotFoundException.Builder()
        // When the payload is null, body decoding is skipped entirely, and the exception comes
        // only from the empty builder.
        if (payload != null) {
            deserializeActionTypeNotFoundExceptionError(builder, payload)
        }
        // correctErrors runs whether or not a payload was decoded.
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionTypeNotFoundException"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Fills the caller's builder in place after wrapping the raw bytes in a new CborDeserializer.
 */
private fun deserializeActionTypeNotFoundExceptionError(builder: ActionTypeNotFoundException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Only message is stored. Other keys are skipped, and the loop ends when
            // findNextFieldIndex returns null.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
