/*
 * Writes a WebhookAuthConfiguration as a structure using the same two field names the matching
 * deserializer reads, so a written value can be read back field for field.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.WebhookAuthConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ALLOWEDIPRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AllowedIPRange"))
private val SECRETTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WebhookAuthConfiguration"))
    field(ALLOWEDIPRANGE_DESCRIPTOR)
    field(SECRETTOKEN_DESCRIPTOR)
}

public fun serializeWebhookAuthConfigurationDocument(serializer: Serializer, input: WebhookAuthConfiguration) {
    serializer.beginStruct(OBJ_DESCRIPTOR).run {
        // Null properties are left out entirely instead of being written as null; an input with
        // both properties null yields an empty structure.
        input.allowedIpRange?.let { field(ALLOWEDIPRANGE_DESCRIPTOR, it) }
        input.secretToken?.let { field(SECRETTOKEN_DESCRIPTOR, it) }
        // Must follow the field writes to close the structure opened by beginStruct.
        endStruct()
    }
}
