/*
 * Writes an EncryptionConfiguration as a CBOR struct and emits only the members that are non-null.
 * The enum member is written as its string value, and the KMS member is handed to
 * serializeKmsEncryptionConfigDocument; beginStruct and endStruct must enclose every field write.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.EncryptionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val KMSENCRYPTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Struct,
    CborSerialName("KMSEncryptionConfig"),
)

private val NOENCRYPTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("NoEncryptionConfig"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("EncryptionConfiguration"))
    field(KMSENCRYPTIONCONFIG_DESCRIPTOR)
    field(NOENCRYPTIONCONFIG_DESCRIPTOR)
}

internal fun serializeEncryptionConfigurationDocument(
    serializer: Serializer,
    input: EncryptionConfiguration,
) {
    val structSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    with(structSerializer) {
        // A null member is left out entirely rather than written as null, so an input with both
        // members unset produces an empty struct.
        input.noEncryptionConfig?.let {
            field(NOENCRYPTIONCONFIG_DESCRIPTOR, it.value)
        }
        input.kmsEncryptionConfig?.let {
            field(KMSENCRYPTIONCONFIG_DESCRIPTOR, it, ::serializeKmsEncryptionConfigDocument)
        }
    }
    structSerializer.endStruct()
}
