/*
 * Writes a WebhookFilterRule as a CBOR-named struct. The WebhookDefinition serializer calls it for
 * each filter element.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.WebhookFilterRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val JSONPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("jsonPath"))

private val MATCHEQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("matchEquals"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WebhookFilterRule"))
    field(JSONPATH_DESCRIPTOR)
    field(MATCHEQUALS_DESCRIPTOR)
}

internal fun serializeWebhookFilterRuleDocument(serializer: Serializer, input: WebhookFilterRule) {
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Written unconditionally, unlike `matchEquals`.
    struct.field(JSONPATH_DESCRIPTOR, input.jsonPath)
    // A null `matchEquals` leaves the key out, so a rule with only a path encodes as a one-field
    // struct.
    input.matchEquals?.let { struct.field(MATCHEQUALS_DESCRIPTOR, it) }
    struct.endStruct()
}
