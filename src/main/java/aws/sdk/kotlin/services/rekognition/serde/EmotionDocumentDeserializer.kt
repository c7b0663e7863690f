/*
 * Reads one Emotion from a CBOR map. It takes a float Confidence and a Type string, which
 * EmotionName.fromValue turns into an enum value.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Emotion
import aws.sdk.kotlin.services.rekognition.model.EmotionName
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Emotion"))
    field(CONFIDENCE_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeEmotionDocument(deserializer: CborDeserializer): Emotion {
    val builder = Emotion.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deserializeFloat()
                // Type is read as a plain string even though its descriptor kind is Enum; the
                // conversion to EmotionName happens here, after reading.
                TYPE_DESCRIPTOR.index -> builder.type = EmotionName.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder's correctErrors step runs once the map is fully read, before build.
    builder.correctErrors()
    return builder.build()
}
