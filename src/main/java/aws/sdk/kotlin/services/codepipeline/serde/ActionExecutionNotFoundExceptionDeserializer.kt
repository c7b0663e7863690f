/*
 * Turns an error response body into an ActionExecutionNotFoundException by reading a CBOR struct
 * into the exception's builder. The deserializer fills the builder from the payload, then calls
 * correctErrors and builds the result. The private helper walks the struct's fields and keeps only
 * message.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class ActionExecutionNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ActionExecutionNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ActionExecutionNotFoundException {
        val response = call.response
        val builder = ActionExecutionNotFoundException.Builder()
        // With no payload the parse is skipped, so the exception is built with message unset.
        payload?.let { deserializeActionExecutionNotFoundExceptionError(builder, it) }
        // Runs on every path, whether or not a payload was parsed, and always before build.
        builder.correctErrors()
        return builder.build()
    }
}
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionExecutionNotFoundException"))
    field(MESSAGE_DESCRIPTOR)
}

private fun deserializeActionExecutionNotFoundExceptionError(builder: ActionExecutionNotFoundException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // The loop asks for the next field index until it gets null, which ends the struct. Any field
    // that matches no descriptor is skipped, so extra fields in the body don't stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If message appears more than once, the last value read wins.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
