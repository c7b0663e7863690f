/*
 * Builds a DuplicateUserNameFault from a CBOR error body. The deserializer creates a builder and
 * fills it only when a payload exists, so a null payload yields a fault with no message. The body
 * reader keeps only the "message" key and skips every other key.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DuplicateUserNameFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class DuplicateUserNameFaultDeserializer : HttpDeserializer.NonStreaming<DuplicateUserNameFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DuplicateUserNameFault {
        val response = call.response
        val builder = DuplicateUserNameFault.Builder()

        if (payload != null) {
            deserializeDuplicateUserNameFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The wire key is lowercase "message", so a body keyed "Message" would be skipped and leave the
 * message unset.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DuplicateUserNameFault"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Reads keys until findNextFieldIndex returns null. Keys other than the message are consumed by
 * skipValue so the read stays aligned.
 */
private fun deserializeDuplicateUserNameFaultError(builder: DuplicateUserNameFault.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
