/*
 * Reads an FsxProtocolSmb from a CBOR struct by looping over its keys. Each recognised key is
 * matched by descriptor index. The four struct-valued members, namely the three secret configs and
 * MountOptions, are handed to their own document deserializers, which read from the same
 * deserializer. Domain, Password and User are read directly as strings, and unknown keys are
 * skipped. The loop ends when findNextFieldIndex returns null, after which the builder is
 * corrected and built.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.FsxProtocolSmb
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val CMKSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Struct,
    CborSerialName("CmkSecretConfig"),
)

private val CUSTOMSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Struct,
    CborSerialName("CustomSecretConfig"),
)

private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("Domain"),
)

private val MANAGEDSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Struct,
    CborSerialName("ManagedSecretConfig"),
)

private val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Struct,
    CborSerialName("MountOptions"),
)

private val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("Password"),
)

private val USER_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("User"),
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("FsxProtocolSmb"))
    field(CMKSECRETCONFIG_DESCRIPTOR)
    field(CUSTOMSECRETCONFIG_DESCRIPTOR)
    field(DOMAIN_DESCRIPTOR)
    field(MANAGEDSECRETCONFIG_DESCRIPTOR)
    field(MOUNTOPTIONS_DESCRIPTOR)
    field(PASSWORD_DESCRIPTOR)
    field(USER_DESCRIPTOR)
}

internal fun deserializeFsxProtocolSmbDocument(deserializer: CborDeserializer): FsxProtocolSmb{
    val builder = FsxProtocolSmb.Builder()
    val objDescriptor = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        // Keys may arrive in any order. A repeated key overwrites the earlier builder value,
        // because each branch assigns rather than appends.
        when (objDescriptor.findNextFieldIndex()) {
            CMKSECRETCONFIG_DESCRIPTOR.index -> builder.cmkSecretConfig = deserializeCmkSecretConfigDocument(deserializer)
            CUSTOMSECRETCONFIG_DESCRIPTOR.index -> builder.customSecretConfig = deserializeCustomSecretConfigDocument(deserializer)
            DOMAIN_DESCRIPTOR.index -> builder.domain = objDescriptor.deserializeString()
            MANAGEDSECRETCONFIG_DESCRIPTOR.index -> builder.managedSecretConfig = deserializeManagedSecretConfigDocument(deserializer)
            MOUNTOPTIONS_DESCRIPTOR.index -> builder.mountOptions = deserializeSmbMountOptionsDocument(deserializer)
            // Fields absent from the input stay unset in the builder, so a struct with no keys
            // yields a model with all seven members unset.
            PASSWORD_DESCRIPTOR.index -> builder.password = objDescriptor.deserializeString()
            USER_DESCRIPTOR.index -> builder.user = objDescriptor.deserializeString()
            null -> break@loop
            else -> objDescriptor.skipValue()
        }
    }
    // correctErrors runs only after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
