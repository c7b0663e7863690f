/*
 * Reads a CustomerContentEncryptionConfiguration from a CBOR map: known keys fill the builder,
 * unknown ones are skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CustomerContentEncryptionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The descriptor maps the KmsKey key to an index.
 * deserializeCustomerContentEncryptionConfigurationDocument loops over the incoming map, stores
 * the one known string and passes everything else to skipValue. The builder is checked by
 * correctErrors before build.
 */
private val KMSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKey"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CustomerContentEncryptionConfiguration"))
    field(KMSKEY_DESCRIPTOR)
}

internal fun deserializeCustomerContentEncryptionConfigurationDocument(deserializer: CborDeserializer): CustomerContentEncryptionConfiguration {
    val builder = CustomerContentEncryptionConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the map is exhausted. An unknown key's value is skipped so the
            // reader stays on the next key.
            when (findNextFieldIndex()) {
                KMSKEY_DESCRIPTOR.index -> builder.kmsKey = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs even when no key was read, such as for an empty map.
    builder.correctErrors()
    return builder.build()
}
