/*
 * Reads a CBOR-encoded ManagedQueryResultsEncryptionConfiguration into its model through a
 * builder; KmsKey is its only known field. The configuration deserializer calls it for the nested
 * EncryptionConfiguration field.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ManagedQueryResultsEncryptionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val KMSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKey"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ManagedQueryResultsEncryptionConfiguration"))
    field(KMSKEY_DESCRIPTOR)
}

public fun deserializeManagedQueryResultsEncryptionConfigurationDocument(deserializer: CborDeserializer): ManagedQueryResultsEncryptionConfiguration {
    val builder = ManagedQueryResultsEncryptionConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // The loop runs until findNextFieldIndex returns null at the end of the struct. Any
            // key other than KmsKey is skipped, so an empty struct yields a builder with kmsKey
            // unset.
            when (findNextFieldIndex()) {
                KMSKEY_DESCRIPTOR.index -> builder.kmsKey = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
