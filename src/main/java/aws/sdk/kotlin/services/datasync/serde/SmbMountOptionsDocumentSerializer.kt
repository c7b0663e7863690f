/*
 * Writes an SmbMountOptions value as a struct named SmbMountOptions whose only field is the
 * optional enum Version, described by the private descriptors below.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.SmbMountOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Enum kind, so the field is written from the enum's value property rather than the enum object.
 */
private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Version"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SmbMountOptions"))
    field(VERSION_DESCRIPTOR)
}

public fun serializeSmbMountOptionsDocument(serializer: Serializer, input: SmbMountOptions) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When version is null, the let block does not run and the struct is written with no
        // fields.
        input.version?.let{field(VERSION_DESCRIPTOR, it.value)}
    }
}
