/*
 * Writes a ManagedQueryResultsConfiguration as a struct through the generic Serializer, using the
 * same field names the deserializer reads. The nested encryption setting is handed to its own
 * serializer.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ManagedQueryResultsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))
private val ENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EncryptionConfiguration"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ManagedQueryResultsConfiguration"))
    field(ENABLED_DESCRIPTOR)
    field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
}

public fun serializeManagedQueryResultsConfigurationDocument(serializer: Serializer, input: ManagedQueryResultsConfiguration) {
    val objStep = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Enabled is always written, while the encryption configuration below is written only when it
    // is set. A null encryption configuration therefore leaves the struct holding just the Enabled
    // entry.
    objStep.field(ENABLED_DESCRIPTOR, input.enabled)
    input.encryptionConfiguration?.also { objStep.field(ENCRYPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeManagedQueryResultsEncryptionConfigurationDocument) }
    objStep.endStruct()
}
