/*
 * Decodes a CBOR map into a CelebrityRecognition that holds a Long Timestamp and a Celebrity
 * struct. The Celebrity struct is passed to deserializeCelebrityDetailDocument, so nested face,
 * bounding-box and Urls decoding follows that function's rules.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.CelebrityRecognition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CELEBRITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Celebrity"))
private val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("Timestamp"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CelebrityRecognition"))
    field(CELEBRITY_DESCRIPTOR)
    field(TIMESTAMP_DESCRIPTOR)
}

public fun CborDeserializer.deserializeCelebrityRecognitionDocument(): CelebrityRecognition {
    val builder = CelebrityRecognition.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends on a null index at the end of the map, and other keys are skipped. A
            // null entry inside the nested Urls list makes this call throw as well.
            when (findNextFieldIndex()) {
                CELEBRITY_DESCRIPTOR.index -> builder.celebrity = deserializeCelebrityDetailDocument()
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
