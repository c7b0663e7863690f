/*
 * Writes a CustomerContentEncryptionConfiguration as a CBOR map, leaving out the members that are
 * null.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CustomerContentEncryptionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * serializeCustomerContentEncryptionConfigurationDocument takes a Serializer from the caller
 * rather than making its own, so it writes this map into the caller's larger document. The struct
 * descriptor names the map and lists its single KmsKey field.
 */
private val KMSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKey"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CustomerContentEncryptionConfiguration"))
    field(KMSKEY_DESCRIPTOR)
}

internal fun serializeCustomerContentEncryptionConfigurationDocument(serializer: Serializer, input: CustomerContentEncryptionConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With kmsKey null, the map is written with no entries.
        input.kmsKey?.let { field(KMSKEY_DESCRIPTOR, it) }
    }
}
