/*
 * Writes an NfsMountOptions value as a CBOR struct with at most one field, Version, which carries
 * the enum's string value rather than an ordinal. The two descriptors name the field and the
 * struct, and serializeStruct uses them together.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.NfsMountOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Version"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NfsMountOptions"))
    field(VERSION_DESCRIPTOR)
}

internal fun serializeNfsMountOptionsDocument(serializer: Serializer, input: NfsMountOptions) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When version is null the field is left out, so the struct is written with no keys at
        // all.
        input.version?.let { field(VERSION_DESCRIPTOR, it.value) }
    }
}
