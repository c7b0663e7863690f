/*
 * Reads a MentionSentiment structure from CBOR. Sentiment is mapped through SentimentType, and
 * SentimentScore is decoded as a nested structure with the same deserializer. Unknown keys are
 * skipped until the map ends.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.MentionSentiment
import aws.sdk.kotlin.services.comprehend.model.SentimentType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val SENTIMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Sentiment"))

private val SENTIMENTSCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SentimentScore"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MentionSentiment"))
    field(SENTIMENT_DESCRIPTOR)
    field(SENTIMENTSCORE_DESCRIPTOR)
}

fun deserializeMentionSentimentDocument(deserializer: CborDeserializer): MentionSentiment {
    val builder = MentionSentiment.Builder()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The wire value is a string, which SentimentType.fromValue converts to the enum.
                SENTIMENT_DESCRIPTOR.index -> builder.sentiment = SentimentType.fromValue(deserializeString())
                // Sharing the deserializer means the nested map is consumed in place and reading
                // resumes after it.
                SENTIMENTSCORE_DESCRIPTOR.index -> builder.sentimentScore = deserializeSentimentScoreDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is applied to the builder before build, after every field present in the
    // payload has been read.
    builder.correctErrors()
    return builder.build()
}
