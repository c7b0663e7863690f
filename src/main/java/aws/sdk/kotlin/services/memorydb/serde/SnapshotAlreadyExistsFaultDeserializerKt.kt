/*
 * Fills a SnapshotAlreadyExistsFault builder from a CBOR error body. The object descriptor
 * registers one field, and the read loop copies that field's string into the builder's message
 * while passing over every other key.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.SnapshotAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Calls [CborDeserializer] to deserialize the body of [SnapshotAlreadyExistsFault].
 */
@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
internal fun deserializeSnapshotAlreadyExistsFaultError(builder: SnapshotAlreadyExistsFault.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A null index ends the loop. Unrecognized keys go through skipValue, so extra fields
            // in the body do not stop the message from being read.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()

                null -> break
                else -> skipValue()
            }
        }
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SnapshotAlreadyExistsFault"))
    field(MESSAGE_DESCRIPTOR)
}
