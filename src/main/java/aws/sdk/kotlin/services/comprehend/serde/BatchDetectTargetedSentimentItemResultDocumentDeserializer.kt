/*
 * Reads a BatchDetectTargetedSentimentItemResult from CBOR, taking the Index integer and the
 * Entities array, whose elements are each read by the nested TargetedSentimentEntity reader on the
 * same deserializer. The struct loop stops at the end of the map and skips keys without a
 * descriptor, and the result is built afterwards.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectTargetedSentimentItemResult
import aws.sdk.kotlin.services.comprehend.model.TargetedSentimentEntity
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ENTITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Entities"))
private val INDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Index"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchDetectTargetedSentimentItemResult"))
    field(ENTITIES_DESCRIPTOR)
    field(INDEX_DESCRIPTOR)
}

internal fun deserializeBatchDetectTargetedSentimentItemResultDocument(deserializer: CborDeserializer): BatchDetectTargetedSentimentItemResult {
    val builder = BatchDetectTargetedSentimentItemResult.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Entities are gathered into a fresh list in arrival order, so an empty array
                // yields an empty list, whereas an absent key leaves entities unassigned.
                ENTITIES_DESCRIPTOR.index -> builder.entities = deserializer.deserializeList(ENTITIES_DESCRIPTOR) {
                    val col0 = mutableListOf<TargetedSentimentEntity>()
                    while (hasNextElement()) {
                        // A null element aborts the read with DeserializationException instead of
                        // being dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Entities'.")
                        col0.add(deserializeTargetedSentimentEntityDocument(deserializer))
                    }
                    col0
                }
                INDEX_DESCRIPTOR.index -> builder.index = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
