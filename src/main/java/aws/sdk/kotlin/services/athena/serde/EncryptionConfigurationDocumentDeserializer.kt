/*
 * Reads an EncryptionConfiguration from a CBOR map by looping over field indices. Known keys fill
 * a builder, and unknown keys are skipped. The loop ends when no fields remain, and then the
 * builder is built.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.EncryptionConfiguration
import aws.sdk.kotlin.services.athena.model.EncryptionOption
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ENCRYPTIONOPTION_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Enum,
    CborSerialName("EncryptionOption")
)

private val KMSKEY_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("KmsKey")
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EncryptionConfiguration"))
    field(ENCRYPTIONOPTION_DESCRIPTOR)
    field(KMSKEY_DESCRIPTOR)
}

fun deserializeEncryptionConfigurationDocument(deserializer: CborDeserializer): EncryptionConfiguration {
    val builder = EncryptionConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the map, and that is the only way out
            // of the loop.
            when (findNextFieldIndex()) {
                // The enum arrives as a string and is mapped to EncryptionOption through
                // fromValue.
                ENCRYPTIONOPTION_DESCRIPTOR.index -> builder.encryptionOption = EncryptionOption.fromValue(deserializeString())
                KMSKEY_DESCRIPTOR.index -> builder.kmsKey = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after every field has been read, just before build.
    builder.correctErrors()
    return builder.build()
}
