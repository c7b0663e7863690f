/*
 * Decodes a SnapshotQuotaExceededFault error body from CBOR into the caller's builder. Its
 * descriptor holds a single string field, message. The loop writes that field to the builder and
 * skips everything else until no keys remain, and building is left to the caller.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.SnapshotQuotaExceededFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Calls [CborDeserializer] to deserialize the body of [SnapshotQuotaExceededFault].
 */
@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
internal fun deserializeSnapshotQuotaExceededFaultError(builder: SnapshotQuotaExceededFault.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Only the message key is kept. Other keys are consumed by skipValue so the reader
            // stays aligned on the next key, and a null index stops the loop.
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
    trait(CborSerialName("SnapshotQuotaExceededFault"))
    field(MESSAGE_DESCRIPTOR)
}
