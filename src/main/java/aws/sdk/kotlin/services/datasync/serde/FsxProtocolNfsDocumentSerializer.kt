/*
 * Writes an FsxProtocolNfs as a struct whose single member, MountOptions, is written through
 * serializeNfsMountOptionsDocument, using the same field name that
 * deserializeFsxProtocolNfsDocument matches.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.FsxProtocolNfs
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Struct,
    CborSerialName("MountOptions"),
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("FsxProtocolNfs"))
    field(MOUNTOPTIONS_DESCRIPTOR)
}

internal fun serializeFsxProtocolNfsDocument(serializer: Serializer, input: FsxProtocolNfs) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // When mountOptions is null nothing is written, which leaves an empty struct.
    input.mountOptions?.let { objSerializer.field(MOUNTOPTIONS_DESCRIPTOR, it, ::serializeNfsMountOptionsDocument) }
    objSerializer.endStruct()
}
