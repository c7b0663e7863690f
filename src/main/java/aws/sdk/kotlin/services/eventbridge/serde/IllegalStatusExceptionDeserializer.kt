/*
 * Turns an IllegalStatusException error response into the exception object. The deserializer
 * creates a builder, fills it from the CBOR payload when one is present, then runs correctErrors
 * and builds the result. The private helper reads only the message field and skips every other
 * key.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.IllegalStatusException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class IllegalStatusExceptionDeserializer : HttpDeserializer.NonStreaming<IllegalStatusException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): IllegalStatusException {
        val builder = IllegalStatusException.Builder()

        // When the payload is null, parsing is skipped and the exception is built with no message
        // read.
        if (payload != null) {
            deserializeIllegalStatusExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Deserialize IllegalStatusException fields from a CBOR error payload into the builder
 */
private fun deserializeIllegalStatusExceptionError(builder: IllegalStatusException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The message is read as a string into the builder. The loop stops when
                // findNextFieldIndex returns null, and any other key is passed over with
                // skipValue.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("IllegalStatusException"))
    field(MESSAGE_DESCRIPTOR)
}
