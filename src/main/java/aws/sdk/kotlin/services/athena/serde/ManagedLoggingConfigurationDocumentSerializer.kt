/*
 * Writes a ManagedLoggingConfiguration as a CBOR map through any Serializer. It uses the same key
 * names as the matching deserializer, so a value written here reads back into the same fields.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ManagedLoggingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))
private val KMSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKey"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ManagedLoggingConfiguration"))
    field(ENABLED_DESCRIPTOR)
    field(KMSKEY_DESCRIPTOR)
}

fun serializeManagedLoggingConfigurationDocument(serializer: Serializer, input: ManagedLoggingConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enabled is always written, because input.enabled is passed without a null check. KmsKey
        // is written only when it is non-null, so a configuration without a key gives a map with
        // one entry.
        field(ENABLED_DESCRIPTOR, input.enabled)
        input.kmsKey?.let { field(KMSKEY_DESCRIPTOR, it) }
    }
}
