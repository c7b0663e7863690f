/*
 * Reads an NfsMountOptions structure from a CBOR deserializer that the caller owns, advancing it
 * past the map. Version is the only recognised key; its string is mapped through
 * NfsVersion.fromValue, and all other keys are skipped.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.NfsMountOptions
import aws.sdk.kotlin.services.datasync.model.NfsVersion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Version"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NfsMountOptions"))
    field(VERSION_DESCRIPTOR)
}

internal fun deserializeNfsMountOptionsDocument(deserializer: CborDeserializer): NfsMountOptions {
    val builder = NfsMountOptions.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The enum is decoded from its string form. When Version is absent, the builder's
                // version stays unset.
                VERSION_DESCRIPTOR.index -> builder.version = NfsVersion.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build even when the map had no entries.
    builder.correctErrors()
    return builder.build()
}
