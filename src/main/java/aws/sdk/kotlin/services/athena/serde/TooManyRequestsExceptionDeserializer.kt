/*
 * Reads a TooManyRequestsException from an error payload encoded in CBOR. The class entry point
 * creates an empty builder and fills it from the payload when there is one. It then calls
 * correctErrors on the builder before building. The field walk matches keys to the message and
 * reason descriptors and skips every other key.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ThrottleReason
import aws.sdk.kotlin.services.athena.model.TooManyRequestsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class TooManyRequestsExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyRequestsException> {
    /**
     * Always returns an exception, even for a null payload; in that case no message or reason is
     * read.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyRequestsException {
        val response = call.response
        val builder = TooManyRequestsException.Builder()

        payload?.let { deserializeTooManyRequestsExceptionError(builder, it) }
        // Runs on both the payload and the no-payload path, just before build.
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Reason"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TooManyRequestsException"))
    field(MESSAGE_DESCRIPTOR)
    field(REASON_DESCRIPTOR)
}

internal fun deserializeTooManyRequestsExceptionError(builder: TooManyRequestsException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    // Keys matching neither descriptor are consumed with skipValue so that reading stays aligned
    // on the next key. The loop ends when findNextFieldIndex returns null at the end of the map.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Reason is declared as an enum but sent as text, and ThrottleReason.fromValue
                // maps that string to a ThrottleReason.
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString().let { ThrottleReason.fromValue(it) }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
