/*
 * Writes an FsxProtocolSmb value as a struct through the smithy Serializer, with each member keyed
 * by its CBOR serial name. Module-level field descriptors pair each member with its serial kind
 * and name, and OBJ_DESCRIPTOR groups them under the "FsxProtocolSmb" trait.
 * serializeFsxProtocolSmbDocument opens the struct with that descriptor, writes each member
 * against its own descriptor, hands nested structs to their own serializer functions, then closes
 * the struct.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.FsxProtocolSmb
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

/**
 * Struct-kind descriptors mark members whose values are written by a nested serializer function
 * rather than as scalars.
 */
private val CMKSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CmkSecretConfig"))

private val CUSTOMSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CustomSecretConfig"))

private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Domain"))

private val MANAGEDSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ManagedSecretConfig"))

private val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("MountOptions"))

private val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Password"))

private val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("User"))

/**
 * Fields are registered here in alphabetical order. The write order in
 * serializeFsxProtocolSmbDocument differs, and each write names its own descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FsxProtocolSmb"))
    field(CMKSECRETCONFIG_DESCRIPTOR)
    field(CUSTOMSECRETCONFIG_DESCRIPTOR)
    field(DOMAIN_DESCRIPTOR)
    field(MANAGEDSECRETCONFIG_DESCRIPTOR)
    field(MOUNTOPTIONS_DESCRIPTOR)
    field(PASSWORD_DESCRIPTOR)
    field(USER_DESCRIPTOR)
}

/**
 * The beginStruct and endStruct calls must bracket every field write. When an optional member is
 * null, its ?.let skips the field call, so nothing is written for that member.
 */
internal fun serializeFsxProtocolSmbDocument(serializer: Serializer, input: FsxProtocolSmb) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.domain?.let { objSerializer.field(DOMAIN_DESCRIPTOR, it) }
    input.mountOptions?.let { objSerializer.field(MOUNTOPTIONS_DESCRIPTOR, it, ::serializeSmbMountOptionsDocument) }
    // Password and User are passed straight to field, without the ?.let guard that the optional
    // members use.
    objSerializer.field(PASSWORD_DESCRIPTOR, input.password)
    objSerializer.field(USER_DESCRIPTOR, input.user)
    input.managedSecretConfig?.let { objSerializer.field(MANAGEDSECRETCONFIG_DESCRIPTOR, it, ::serializeManagedSecretConfigDocument) }
    input.cmkSecretConfig?.let { objSerializer.field(CMKSECRETCONFIG_DESCRIPTOR, it, ::serializeCmkSecretConfigDocument) }
    input.customSecretConfig?.let { objSerializer.field(CUSTOMSECRETCONFIG_DESCRIPTOR, it, ::serializeCustomSecretConfigDocument) }
    objSerializer.endStruct()
}
