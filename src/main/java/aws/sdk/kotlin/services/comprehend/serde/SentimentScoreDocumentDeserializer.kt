/*
 * Decodes a SentimentScore from a nested CBOR map, reading the Mixed, Negative, Neutral and
 * Positive scores as floats from a deserializer whose position the caller controls.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.SentimentScore
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MIXED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Mixed"))
private val NEGATIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Negative"))
private val NEUTRAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Neutral"))
private val POSITIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Positive"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SentimentScore"))
    field(MIXED_DESCRIPTOR)
    field(NEGATIVE_DESCRIPTOR)
    field(NEUTRAL_DESCRIPTOR)
    field(POSITIVE_DESCRIPTOR)
}

internal fun deserializeSentimentScoreDocument(deserializer: CborDeserializer): SentimentScore {
    val builder = SentimentScore.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may arrive in any order. A missing key leaves that property unset, and an
            // unknown key is skipped.
            when (findNextFieldIndex()) {
                // All four scores are read with deserializeFloat, so they are held as Float
                // values.
                MIXED_DESCRIPTOR.index -> builder.mixed = deserializeFloat()
                NEGATIVE_DESCRIPTOR.index -> builder.negative = deserializeFloat()
                NEUTRAL_DESCRIPTOR.index -> builder.neutral = deserializeFloat()
                POSITIVE_DESCRIPTOR.index -> builder.positive = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied after the loop, so it sees every score that was present.
    builder.correctErrors()
    return builder.build()
}
