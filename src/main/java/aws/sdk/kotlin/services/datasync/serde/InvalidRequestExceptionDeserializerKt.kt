/*
 * Reads a CBOR error body into an InvalidRequestException builder, covering datasyncErrorCode,
 * errorCode and message. OBJ_DESCRIPTOR registers the three descriptors so findNextFieldIndex can
 * report which one matches each key. The deserializer class for this exception calls this function
 * only when a payload is present.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.InvalidRequestException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DATASYNCERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("datasyncErrorCode"))

private val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("errorCode"))

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidRequestException"))
    field(DATASYNCERRORCODE_DESCRIPTOR)
    field(ERRORCODE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidRequestExceptionError(builder: InvalidRequestException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DATASYNCERRORCODE_DESCRIPTOR.index -> builder.datasyncErrorCode = deserializeString()
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The loop ends only when no field remains. Unknown keys are skipped rather than
                // failing, and a key that appears twice leaves its later value in the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
