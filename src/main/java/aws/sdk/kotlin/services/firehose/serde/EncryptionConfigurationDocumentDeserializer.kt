/*
 * Reads one CBOR EncryptionConfiguration struct into a builder and returns the built model. Fields
 * are matched by descriptor index: the KMS struct goes to deserializeKmsEncryptionConfigDocument,
 * the enum is read as a string and mapped through NoEncryptionConfig.fromValue, and unrecognised
 * fields are skipped.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.EncryptionConfiguration
import aws.sdk.kotlin.services.firehose.model.NoEncryptionConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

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

fun deserializeEncryptionConfigurationDocument(
    deserializer: CborDeserializer,
): EncryptionConfiguration = with(EncryptionConfiguration.Builder()) {
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the struct has no more fields, which is the
            // only way out of this loop.
            when (findNextFieldIndex()) {
                KMSENCRYPTIONCONFIG_DESCRIPTOR.index -> kmsEncryptionConfig = deserializeKmsEncryptionConfigDocument(deserializer)
                NOENCRYPTIONCONFIG_DESCRIPTOR.index -> noEncryptionConfig = NoEncryptionConfig.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field has been read, so it sees the final builder state just
    // before build.
    correctErrors()
    return@with build()
}
