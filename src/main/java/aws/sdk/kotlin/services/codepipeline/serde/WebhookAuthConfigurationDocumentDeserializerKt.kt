/*
 * Reads a WebhookAuthConfiguration structure from a CBOR stream. deserializeStruct walks the
 * encoded map, and the loop stores each recognised string field into a builder. The builder is
 * corrected and built only after the map ends. The webhook definition reader calls this on its own
 * deserializer for the nested configuration.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.WebhookAuthConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ALLOWEDIPRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AllowedIPRange"))
private val SECRETTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WebhookAuthConfiguration"))
    field(ALLOWEDIPRANGE_DESCRIPTOR)
    field(SECRETTOKEN_DESCRIPTOR)
}

public fun deserializeWebhookAuthConfigurationDocument(deserializer: CborDeserializer): WebhookAuthConfiguration {
    val builder = WebhookAuthConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unrecognised keys are skipped, so extra fields do not fail the read; if a key
            // repeats, the later value overwrites the earlier one.
            when (findNextFieldIndex()) {
                ALLOWEDIPRANGE_DESCRIPTOR.index -> builder.allowedIpRange = deserializeString()
                SECRETTOKEN_DESCRIPTOR.index -> builder.secretToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after the loop so it sees every field that was read, including the case where none were
    // present.
    builder.correctErrors()
    return builder.build()
}
