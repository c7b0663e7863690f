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

/**
 * jsonPath is always written, even when matchEquals is absent.
 */
internal fun Serializer.serializeWebhookFilterRuleDocument(input: WebhookFilterRule) {
    val objOuter = beginStruct(OBJ_DESCRIPTOR)
    objOuter.field(JSONPATH_DESCRIPTOR, input.jsonPath)
    val matchEquals = input.matchEquals
    // A null matchEquals is omitted, so readers see the key as absent rather than null.
    if (matchEquals != null) {
        objOuter.field(MATCHEQUALS_DESCRIPTOR, matchEquals)
    }
    objOuter.endStruct()
}
