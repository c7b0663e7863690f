/*
 * Writes an FsxProtocol value as a struct with optional NFS and SMB members, handing each member's
 * body to its own document serializer inside the struct.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.FsxProtocol
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val NFS_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Struct,
    CborSerialName("NFS"),
)

private val SMB_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Struct,
    CborSerialName("SMB"),
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("FsxProtocol"))
    field(NFS_DESCRIPTOR)
    field(SMB_DESCRIPTOR)
}

internal fun serializeFsxProtocolDocument(serializer: Serializer, input: FsxProtocol) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null member is left out entirely rather than written as null, so an FsxProtocol with
    // neither member set produces an empty struct.
    input.nfs?.let { objSerializer.field(NFS_DESCRIPTOR, it, ::serializeFsxProtocolNfsDocument) }
    input.smb?.let { objSerializer.field(SMB_DESCRIPTOR, it, ::serializeFsxProtocolSmbDocument) }
    // endStruct closes the outer struct only after both nested serializers have finished their
    // fields.
    objSerializer.endStruct()
}
