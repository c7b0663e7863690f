/*
 * Writes an FsxUpdateProtocol value as a struct named "FsxUpdateProtocol" with optional NFS and
 * SMB members. serializeFsxUpdateProtocolDocument opens the struct with OBJ_DESCRIPTOR, passes
 * each present member to its own nested serializer, then closes the struct.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.FsxUpdateProtocol
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val NFS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("NFS"))

private val SMB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SMB"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FsxUpdateProtocol"))
    field(NFS_DESCRIPTOR)
    field(SMB_DESCRIPTOR)
}

/**
 * When both members are null, the struct is still opened and closed with no fields written.
 */
internal fun serializeFsxUpdateProtocolDocument(serializer: Serializer, input: FsxUpdateProtocol) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.nfs?.let { objSerializer.field(NFS_DESCRIPTOR, it, ::serializeFsxProtocolNfsDocument) }
    // The SMB member is written by serializeFsxUpdateProtocolSmbDocument, which is a different
    // function from serializeFsxProtocolSmbDocument.
    input.smb?.let { objSerializer.field(SMB_DESCRIPTOR, it, ::serializeFsxUpdateProtocolSmbDocument) }
    objSerializer.endStruct()
}
