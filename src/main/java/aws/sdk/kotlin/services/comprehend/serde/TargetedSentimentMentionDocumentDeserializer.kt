/*
 * Reads one targeted sentiment mention from a CBOR map. It reads the begin and end offsets, a
 * score, the text and a nested sentiment struct, and the nested struct is read from the same
 * stream by deserializeMentionSentimentDocument.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.TargetedSentimentMention
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * BeginOffset and EndOffset are declared as integers and read with deserializeInt. Score is
 * declared as a float.
 */
private val BEGINOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("BeginOffset"))
private val ENDOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("EndOffset"))
private val MENTIONSENTIMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("MentionSentiment"))
private val SCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Score"))
private val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Text"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TargetedSentimentMention"))
    field(BEGINOFFSET_DESCRIPTOR)
    field(ENDOFFSET_DESCRIPTOR)
    field(MENTIONSENTIMENT_DESCRIPTOR)
    field(SCORE_DESCRIPTOR)
    field(TEXT_DESCRIPTOR)
}

/**
 * Consumes one map from the given deserializer and returns a built mention.
 */
internal fun deserializeTargetedSentimentMentionDocument(deserializer: CborDeserializer): TargetedSentimentMention {
    val builder = TargetedSentimentMention.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BEGINOFFSET_DESCRIPTOR.index -> builder.beginOffset = deserializeInt()
                ENDOFFSET_DESCRIPTOR.index -> builder.endOffset = deserializeInt()
                // Handing over the same deserializer lets the nested reader consume the inner map
                // and leave the position at the next outer key.
                MENTIONSENTIMENT_DESCRIPTOR.index -> builder.mentionSentiment = deserializeMentionSentimentDocument(deserializer)
                // Score is read as a Float, not a Double.
                SCORE_DESCRIPTOR.index -> builder.score = deserializeFloat()
                TEXT_DESCRIPTOR.index -> builder.text = deserializeString()
                // A null index means no keys remain. Keys the descriptor does not list are
                // skipped, and keys that are absent leave builder fields unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop and before build.
    builder.correctErrors()
    return builder.build()
}
