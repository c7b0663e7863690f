/*
 * Writes an FsxUpdateProtocolSmb value as a CBOR struct through the smithy serde Serializer. Field
 * descriptors give each member's key and kind, and OBJ_DESCRIPTOR groups them under the struct
 * name. The function opens that struct, writes each member that is set, then closes it. Nested
 * members go to their own document serializers by function reference.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.FsxUpdateProtocolSmb
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

/**
 * Each descriptor pairs a member's CBOR key with its kind, and the Struct-kind members need a
 * nested serializer when they are written.
 */
private val CMKSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CmkSecretConfig"))
private val CUSTOMSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CustomSecretConfig"))
private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Domain"))
private val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("MountOptions"))
private val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Password"))
private val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("User"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FsxUpdateProtocolSmb"))
    field(CMKSECRETCONFIG_DESCRIPTOR)
    field(CUSTOMSECRETCONFIG_DESCRIPTOR)
    field(DOMAIN_DESCRIPTOR)
    field(MOUNTOPTIONS_DESCRIPTOR)
    field(PASSWORD_DESCRIPTOR)
    field(USER_DESCRIPTOR)
}

/**
 * A null member is left out rather than written as null, so an input with every member null gives
 * an empty struct. Members are written in a different order from the descriptor list above.
 */
internal fun serializeFsxUpdateProtocolSmbDocument(serializer: Serializer, input: FsxUpdateProtocolSmb) {
    val objSer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.domain?.let { objSer.field(DOMAIN_DESCRIPTOR, it) }
    input.mountOptions?.let { objSer.field(MOUNTOPTIONS_DESCRIPTOR, it, ::serializeSmbMountOptionsDocument) }
    input.password?.let { objSer.field(PASSWORD_DESCRIPTOR, it) }
    input.user?.let { objSer.field(USER_DESCRIPTOR, it) }
    input.cmkSecretConfig?.let { objSer.field(CMKSECRETCONFIG_DESCRIPTOR, it, ::serializeCmkSecretConfigDocument) }
    input.customSecretConfig?.let { objSer.field(CUSTOMSECRETCONFIG_DESCRIPTOR, it, ::serializeCustomSecretConfigDocument) }
    objSer.endStruct()
}
