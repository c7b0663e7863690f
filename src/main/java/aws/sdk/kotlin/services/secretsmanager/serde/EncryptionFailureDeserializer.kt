/*
 * Builds the EncryptionFailure of an error reply;
 * the Message of its CBOR body becomes its message.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.EncryptionFailure
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Matched against each key in the error body. Only the key "Message" maps to this descriptor's
 * index.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EncryptionFailure"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Loops until findNextFieldIndex returns null, which marks the end of the map. Unknown keys are
 * passed over with skipValue, so extra fields do not stop parsing. If Message appears twice, the
 * later value overwrites the earlier one.
 */
internal fun deserializeEncryptionFailureError(builder: EncryptionFailure.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Turns an error reply into the exception value; the caller decides to throw it.
 */
internal class EncryptionFailureDeserializer : HttpDeserializer.NonStreaming<EncryptionFailure> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EncryptionFailure {
        val builder = EncryptionFailure.Builder()
        // With no payload the parsing step is skipped, and the builder reaches build as it was
        // created.
        payload?.let { deserializeEncryptionFailureError(builder, it) }
        return builder.correctErrors().build()
    }
}
