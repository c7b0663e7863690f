/*
 * Reads one WebhookFilter from a CBOR map. Each key is matched to one of three descriptors and its
 * value is decoded into a WebhookFilter.Builder, while unknown keys are skipped. Once the map is
 * exhausted, the builder is corrected and built. deserializeWebhookDocument calls this once per
 * element while decoding the filterGroups lists.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.WebhookFilter
import aws.sdk.kotlin.services.codebuild.model.WebhookFilterType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * These descriptors are private to this file, so the serializer can declare the same names on its
 * own without a clash.
 */
private val EXCLUDEMATCHEDPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("excludeMatchedPattern"))
private val PATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pattern"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WebhookFilter"))
    field(EXCLUDEMATCHEDPATTERN_DESCRIPTOR)
    field(PATTERN_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

fun deserializeWebhookFilterDocument(deserializer: CborDeserializer): WebhookFilter {
    val builder = WebhookFilter.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                EXCLUDEMATCHEDPATTERN_DESCRIPTOR.index -> builder.excludeMatchedPattern = deserializeBoolean()
                PATTERN_DESCRIPTOR.index -> builder.pattern = deserializeString()
                // type arrives as a string and is converted through WebhookFilterType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = WebhookFilterType.fromValue(deserializeString())
                // No further key ends the loop, and unrecognised keys fall through to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Correction happens after every key has been consumed, just before the filter is built.
    builder.correctErrors()
    return builder.build()
}
