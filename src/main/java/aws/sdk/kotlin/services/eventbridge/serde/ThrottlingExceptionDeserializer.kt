/*
 * Builds a ThrottlingException from an error body by reading only the "message" string from the
 * CBOR map. Every other key is skipped. The HTTP status is never checked here, so the caller
 * decides that the response is an error.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ThrottlingException"))
    field(MESSAGE_DESCRIPTOR)
}

private fun deserializeThrottlingExceptionError(builder: ThrottlingException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // The loop ends when findNextFieldIndex returns null at the end of the map. Unknown keys are
    // skipped so that extra fields do not break parsing.
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            MESSAGE_DESCRIPTOR.index -> builder.message = iterator.deserializeString()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
}

class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException {
        val builder = ThrottlingException.Builder()
        // A null payload leaves the message unset, and correctErrors runs on the builder either
        // way before build.
        payload?.let { deserializeThrottlingExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
