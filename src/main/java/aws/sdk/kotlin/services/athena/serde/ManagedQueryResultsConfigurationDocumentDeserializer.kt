/*
 * Reads a CBOR-encoded ManagedQueryResultsConfiguration into its model by walking the struct's
 * fields and filling a builder. The descriptors registered in OBJ_DESCRIPTOR supply the indices
 * that the loop matches on. The nested encryption setting is handed to its own deserializer, which
 * reads from the same stream.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ManagedQueryResultsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))
private val ENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EncryptionConfiguration"))
/**
 * Registering both fields here gives each descriptor the index that findNextFieldIndex reports for
 * it, and the when branches below compare against those indices.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ManagedQueryResultsConfiguration"))
    field(ENABLED_DESCRIPTOR)
    field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
}

public fun deserializeManagedQueryResultsConfigurationDocument(deserializer: CborDeserializer): ManagedQueryResultsConfiguration {
    val builder = ManagedQueryResultsConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A null index marks the end of the struct. Keys not in the descriptor fall to
            // skipValue, so unknown fields do not stop decoding.
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                ENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.encryptionConfiguration = deserializeManagedQueryResultsEncryptionConfigurationDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
