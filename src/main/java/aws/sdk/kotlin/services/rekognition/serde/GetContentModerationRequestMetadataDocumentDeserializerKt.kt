/*
 * Reads one CBOR map into a GetContentModerationRequestMetadata by matching each key against the
 * field descriptors registered on OBJ_DESCRIPTOR. The two recognised values arrive as strings and
 * are turned into their enum types through fromValue. Any other key has its value skipped.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ContentModerationAggregateBy
import aws.sdk.kotlin.services.rekognition.model.ContentModerationSortBy
import aws.sdk.kotlin.services.rekognition.model.GetContentModerationRequestMetadata
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val AGGREGATEBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AggregateBy"))

private val SORTBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("SortBy"))

/**
 * The object descriptor lists both fields so that findNextFieldIndex can map a CBOR key to the
 * index of the matching descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetContentModerationRequestMetadata"))
    field(AGGREGATEBY_DESCRIPTOR)
    field(SORTBY_DESCRIPTOR)
}

/**
 * The caller supplies the deserializer, already positioned at this struct, so the call can be
 * nested inside a larger document.
 */
public fun deserializeGetContentModerationRequestMetadataDocument(deserializer: CborDeserializer): GetContentModerationRequestMetadata {
    val builder = GetContentModerationRequestMetadata.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns the index of the matching descriptor, or null once the map is exhausted.
            // Unmatched keys fall to skipValue so that reading stays aligned on the next key.
            when (findNextFieldIndex()) {
                AGGREGATEBY_DESCRIPTOR.index -> builder.aggregateBy = deserializeString().let { ContentModerationAggregateBy.fromValue(it) }
                SORTBY_DESCRIPTOR.index -> builder.sortBy = deserializeString().let { ContentModerationSortBy.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is finished only after the loop ends. Fields that were absent from the map stay
    // unset.
    return builder.correctErrors().build()
}
