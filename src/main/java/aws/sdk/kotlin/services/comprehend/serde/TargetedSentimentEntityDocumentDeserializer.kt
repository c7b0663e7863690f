/*
 * Reads a targeted sentiment entity from a CBOR map. Its only known field is a list of mentions,
 * and each element is decoded by deserializeTargetedSentimentMentionDocument on the same
 * deserializer.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.TargetedSentimentEntity
import aws.sdk.kotlin.services.comprehend.model.TargetedSentimentMention
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Mentions is declared as a list, so deserializeList opens an array under this key.
 */
private val MENTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Mentions"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TargetedSentimentEntity"))
    field(MENTIONS_DESCRIPTOR)
}

/**
 * Consumes exactly one map from the given deserializer and returns a built entity.
 */
internal fun deserializeTargetedSentimentEntityDocument(deserializer: CborDeserializer): TargetedSentimentEntity {
    val builder = TargetedSentimentEntity.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is made for each Mentions key, so a repeated key replaces the
                // earlier list. An empty array gives an empty list, while a missing key leaves
                // mentions unset.
                MENTIONS_DESCRIPTOR.index -> builder.mentions = deserializer.deserializeList(MENTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<TargetedSentimentMention>()
                    while (hasNextElement()) {
                        // A null element fails the whole read instead of being dropped; for
                        // example, an array with one mention and one null throws on the null.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Mentions'.")
                        col0.add(deserializeTargetedSentimentMentionDocument(deserializer))
                    }
                    col0
                }
                // A null index means the map has ended, and unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, after all keys have been read.
    builder.correctErrors()
    return builder.build()
}
