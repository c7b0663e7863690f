/*
 * Reads a BatchDetectSentimentItemResult from CBOR, taking Index as an integer, Sentiment as a
 * string passed through SentimentType.fromValue, and SentimentScore by handing the same
 * deserializer to the nested score reader. Keys without a descriptor are skipped, and keys that
 * never appear leave their builder fields unassigned.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectSentimentItemResult
import aws.sdk.kotlin.services.comprehend.model.SentimentType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val INDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Index"))
private val SENTIMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Sentiment"))
private val SENTIMENTSCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SentimentScore"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchDetectSentimentItemResult"))
    field(INDEX_DESCRIPTOR)
    field(SENTIMENT_DESCRIPTOR)
    field(SENTIMENTSCORE_DESCRIPTOR)
}

internal fun deserializeBatchDetectSentimentItemResultDocument(deserializer: CborDeserializer): BatchDetectSentimentItemResult {
    val builder = BatchDetectSentimentItemResult.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                INDEX_DESCRIPTOR.index -> builder.index = deserializeInt()
                SENTIMENT_DESCRIPTOR.index -> builder.sentiment = SentimentType.fromValue(deserializeString())
                // The nested reader consumes the whole SentimentScore map from the shared
                // deserializer, so this loop resumes at the next key of the outer struct.
                SENTIMENTSCORE_DESCRIPTOR.index -> builder.sentimentScore = deserializeSentimentScoreDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
