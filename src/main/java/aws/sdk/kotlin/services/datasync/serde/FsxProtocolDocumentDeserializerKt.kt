/*
 * Reads an FsxProtocol from a CBOR map whose NFS and SMB members are nested structs. Each nested
 * struct is handed to its own document deserializer.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.FsxProtocol
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val NFS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("NFS"))

private val SMB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SMB"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FsxProtocol"))
    field(NFS_DESCRIPTOR)
    field(SMB_DESCRIPTOR)
}

public fun deserializeFsxProtocolDocument(deserializer: CborDeserializer): FsxProtocol {
    val builder = FsxProtocol.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested deserializers receive the outer deserializer, so they keep reading
                // the same stream from the current position. A member whose key never appears
                // stays unset on the builder.
                NFS_DESCRIPTOR.index -> builder.nfs = deserializeFsxProtocolNfsDocument(deserializer)
                SMB_DESCRIPTOR.index -> builder.smb = deserializeFsxProtocolSmbDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
