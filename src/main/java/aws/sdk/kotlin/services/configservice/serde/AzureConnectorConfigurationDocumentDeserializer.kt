/*
 * Reads an AzureConnectorConfiguration from a CBOR map on a caller-supplied deserializer, so it
 * can be used for a nested value. Keys are matched to the two string fields by descriptor index,
 * and unknown keys are skipped. The builder passes through correctErrors before build is called.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AzureConnectorConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

fun deserializeAzureConnectorConfigurationDocument(deserializer: CborDeserializer): AzureConnectorConfiguration {
    var builder = AzureConnectorConfiguration.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    while (true) {
        when (iterator.findNextFieldIndex()) {
            // The value is assigned, so if a key is repeated, the last occurrence wins.
            CLIENTIDENTIFIER_DESCRIPTOR.index -> builder.clientIdentifier = iterator.deserializeString()

            TENANTIDENTIFIER_DESCRIPTOR.index -> builder.tenantIdentifier = iterator.deserializeString()

            null -> break
            else -> iterator.skipValue()
        }
    }
    // This runs only after the loop ends, so it acts on a builder that already holds every field
    // present in the payload.
    builder.correctErrors()
    return builder.build()
}

private val CLIENTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("clientIdentifier"))

private val TENANTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("tenantIdentifier"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AzureConnectorConfiguration"))
    field(CLIENTIDENTIFIER_DESCRIPTOR)
    field(TENANTIDENTIFIER_DESCRIPTOR)
}
