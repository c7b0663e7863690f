/*
 * Reads the CBOR body of a SnapshotNotFoundFault into a builder supplied by the caller. The
 * descriptor declares one string field, message. The loop stores that field and discards any other
 * key, and it returns nothing because the caller owns the builder and builds it afterward.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.SnapshotNotFoundFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Calls [CborDeserializer] to deserialize the body of [SnapshotNotFoundFault].
 */
@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
internal fun deserializeSnapshotNotFoundFaultError(builder: SnapshotNotFoundFault.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A null index means the map is exhausted and breaks out. Any index not matching
            // MESSAGE_DESCRIPTOR is skipped, not rejected.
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
    trait(CborSerialName("SnapshotNotFoundFault"))
    field(MESSAGE_DESCRIPTOR)
}
