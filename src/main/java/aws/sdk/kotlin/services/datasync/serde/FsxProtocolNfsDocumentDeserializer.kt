/*
 * Reads an FsxProtocolNfs from a CBOR struct: the loop asks the struct reader for the next known
 * field index, hands MountOptions to its own document deserializer, skips unknown keys and stops
 * when no keys remain, then builds the model.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.FsxProtocolNfs
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Struct,
    CborSerialName("MountOptions"),
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("FsxProtocolNfs"))
    field(MOUNTOPTIONS_DESCRIPTOR)
}

internal fun deserializeFsxProtocolNfsDocument(deserializer: CborDeserializer): FsxProtocolNfs{
    val builder = FsxProtocolNfs.Builder()
    val objDescriptor = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        when (objDescriptor.findNextFieldIndex()) {
            // The nested call reads from the same deserializer and consumes the whole MountOptions
            // value, so the next lookup starts at the following key.
            MOUNTOPTIONS_DESCRIPTOR.index -> builder.mountOptions = deserializeNfsMountOptionsDocument(deserializer)
            null -> break@loop
            else -> objDescriptor.skipValue()
        }
    }
    // correctErrors runs after every key has been read and before the model is built.
    builder.correctErrors()
    return builder.build()
}
