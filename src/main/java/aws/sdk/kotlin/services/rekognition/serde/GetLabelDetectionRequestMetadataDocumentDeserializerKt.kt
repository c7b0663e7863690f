/*
 * Reads the CBOR map for a GetLabelDetectionRequestMetadata into its model. Two enum field
 * descriptors are registered on one object descriptor. The deserialize function then walks the
 * map's keys against them, filling a builder that it builds once the map ends.
 */
@file:JvmName("GetLabelDetectionRequestMetadataDocumentDeserializerKt")

package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GetLabelDetectionRequestMetadata
import aws.sdk.kotlin.services.rekognition.model.LabelDetectionAggregateBy
import aws.sdk.kotlin.services.rekognition.model.LabelDetectionSortBy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val AGGREGATEBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AggregateBy"))
private val SORTBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("SortBy"))
/**
 * Each field() call registers a descriptor on the object, and the order of those calls gives each
 * descriptor the index that findNextFieldIndex reports and the when below matches.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetLabelDetectionRequestMetadata"))
    field(AGGREGATEBY_DESCRIPTOR)
    field(SORTBY_DESCRIPTOR)
}

    public fun deserializeGetLabelDetectionRequestMetadataDocument(deserializer: CborDeserializer): GetLabelDetectionRequestMetadata  {
        val builder = GetLabelDetectionRequestMetadata.Builder()
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    AGGREGATEBY_DESCRIPTOR.index -> builder.aggregateBy = LabelDetectionAggregateBy.fromValue(deserializeString())
                    SORTBY_DESCRIPTOR.index -> builder.sortBy = LabelDetectionSortBy.fromValue(deserializeString())
                    // A null index means the map has no more entries. Keys not registered above
                    // fall to skipValue, so unknown fields are passed over instead of causing a
                    // failure.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        return builder.correctErrors().build()
    }
