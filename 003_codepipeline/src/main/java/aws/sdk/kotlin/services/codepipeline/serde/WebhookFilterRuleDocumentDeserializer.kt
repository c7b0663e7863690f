package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.WebhookFilterRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val JSONPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("jsonPath"))
private val MATCHEQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("matchEquals"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WebhookFilterRule"))
    field(JSONPATH_DESCRIPTOR)
    field(MATCHEQUALS_DESCRIPTOR)
}

/**
 * A key missing from the payload leaves the matching builder field untouched.
 */
internal fun CborDeserializer.deserializeWebhookFilterRuleDocument(): WebhookFilterRule {
    val objOuter = WebhookFilterRule.Builder()
    val deserializer = deserializeStruct(OBJ_DESCRIPTOR)
    while (true) {
        // This returns null at the end of the map. Any index not matched below is skipped, so
        // unknown keys do not stop the read.
        when (deserializer.findNextFieldIndex()) {
            JSONPATH_DESCRIPTOR.index -> objOuter.jsonPath = deserializer.deserializeString()
            MATCHEQUALS_DESCRIPTOR.index -> objOuter.matchEquals = deserializer.deserializeString()
            null -> break
            else -> deserializer.skipValue()
        }
    }
    // This runs only after every field has been read, just before build.
    objOuter.correctErrors()
    return objOuter.build()
}
