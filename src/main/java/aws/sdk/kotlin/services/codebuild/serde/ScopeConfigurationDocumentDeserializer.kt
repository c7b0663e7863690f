/*
 * Reads a ScopeConfiguration from a CBOR map by matching each key against the three descriptors in
 * OBJ_DESCRIPTOR and storing its value on a ScopeConfiguration.Builder, then builds the result.
 * Keys outside those three are skipped, and a null index from findNextFieldIndex ends the loop.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ScopeConfiguration
import aws.sdk.kotlin.services.codebuild.model.WebhookScopeType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("domain"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("scope"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ScopeConfiguration"))
    field(DOMAIN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(SCOPE_DESCRIPTOR)
}

internal fun deserializeScopeConfigurationDocument(deserializer: CborDeserializer): ScopeConfiguration {
    val builder = ScopeConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DOMAIN_DESCRIPTOR.index -> builder.domain = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The scope string is mapped to a WebhookScopeType through fromValue rather than
                // being stored as text.
                SCOPE_DESCRIPTOR.index -> builder.scope = WebhookScopeType.fromValue(deserializeString())
                // Null means the map has no more keys, and without this break the loop would never
                // end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // name and scope are required: correctErrors fills in whichever the reply left out.
    builder.correctErrors()
    return builder.build()
}
