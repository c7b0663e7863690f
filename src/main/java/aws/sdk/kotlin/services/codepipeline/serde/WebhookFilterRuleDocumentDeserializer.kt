/*
 * Reads a WebhookFilterRule from CBOR into a builder. The descriptors map the "jsonPath" and
 * "matchEquals" keys to field indices, and a loop dispatches on each index it finds. Once the
 * struct is consumed, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.WebhookFilterRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val JSONPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("jsonPath"))

private val MATCHEQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("matchEquals"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WebhookFilterRule"))
    field(JSONPATH_DESCRIPTOR)
    field(MATCHEQUALS_DESCRIPTOR)
}

internal fun deserializeWebhookFilterRuleDocument(deserializer: CborDeserializer): WebhookFilterRule {
    val builder = WebhookFilterRule.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the struct; keys with
        // no matching descriptor are skipped, so extra fields do not stop decoding.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                JSONPATH_DESCRIPTOR.index -> builder.jsonPath = deserializeString()
                MATCHEQUALS_DESCRIPTOR.index -> builder.matchEquals = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after the loop, so it sees every field either read or left unset.
    builder.correctErrors()
    return builder.build()
}
