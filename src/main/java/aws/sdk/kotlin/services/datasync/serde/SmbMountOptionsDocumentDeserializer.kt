/*
 * Reads a CBOR-encoded SmbMountOptions struct, whose single known field is an SMB version enum,
 * into an SmbMountOptions model. Any other key is skipped, and the builder is finished once the
 * struct ends.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.SmbMountOptions
import aws.sdk.kotlin.services.datasync.model.SmbVersion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val VERSION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Version"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SmbMountOptions"))
    field(VERSION_DESCRIPTOR)
}

internal fun deserializeSmbMountOptionsDocument(deserializer: CborDeserializer): SmbMountOptions {
    val builder = SmbMountOptions.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            // Version arrives as a string and is mapped through SmbVersion.fromValue; if the key
            // appears twice, the last value wins.
            VERSION_DESCRIPTOR.index -> builder.version = SmbVersion.fromValue(iterator.deserializeString())
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    // Called after the loop has read the whole struct, before build.
    builder.correctErrors()
    return builder.build()
}
