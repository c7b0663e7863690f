/*
 * Reads a CBOR-encoded error body into an InternalException builder, setting only errorCode and
 * message. OBJ_DESCRIPTOR registers both field descriptors so the struct reader can map each
 * incoming key to a descriptor index, which the loop then matches.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.InternalException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("errorCode"))

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InternalException"))
    field(ERRORCODE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInternalExceptionError(builder: InternalException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index ends the struct. Any key not described above is skipped, so
                // unexpected fields in the error body do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
