/*
 * Writes an EncryptionConfiguration as a CBOR-named struct through any Serializer, using the same
 * field names that deserializeEncryptionConfigurationDocument reads.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.EncryptionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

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

fun serializeEncryptionConfigurationDocument(serializer: Serializer, input: EncryptionConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // encryptionOption is read without a null check, so it is always written, as its raw
        // string value.
        field(ENCRYPTIONOPTION_DESCRIPTOR, input.encryptionOption.value)
        // kmsKey is optional and is left out of the map when null.
        input.kmsKey?.let { field(KMSKEY_DESCRIPTOR, it) }
    }
}
