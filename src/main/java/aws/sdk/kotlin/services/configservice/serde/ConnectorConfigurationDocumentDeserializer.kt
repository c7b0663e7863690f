/*
 * Reads a ConnectorConfiguration from a CBOR map: each key that matches a field descriptor fills
 * the builder, and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConnectorConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The single field is a nested struct rather than a scalar value.
 */
private val AZURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("azure"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConnectorConfiguration"))
    field(AZURE_DESCRIPTOR)
}

/**
 * Returns a ConnectorConfiguration even when the map lacks azure; in that case this loop leaves
 * azure unset.
 */
internal fun deserializeConnectorConfigurationDocument(deserializer: CborDeserializer): ConnectorConfiguration {
    val builder = ConnectorConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is handed to the nested reader, so it continues from the
                // current position. It must consume the whole azure value before this loop asks
                // for the next key.
                AZURE_DESCRIPTOR.index -> builder.azure = deserializeAzureConnectorConfigurationDocument(deserializer)
                // A null index ends the outer map, and a key other than azure is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the map is fully read.
    builder.correctErrors()
    return builder.build()
}
