/*
 * Turns a FaceOccluded map into its model by reading Confidence as a float and Value as a boolean
 * into the builder. Other keys are skipped, and the builder is corrected and built once the map
 * ends.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.FaceOccluded
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FaceOccluded"))
    field(CONFIDENCE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

fun deserializeFaceOccludedDocument(deserializer: CborDeserializer): FaceOccluded {
    val builder = FaceOccluded.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR).run {
        while (true) {
            when (findNextFieldIndex()) {
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deserializeFloat()
                // Value is read as a boolean. If the key repeats, the later value overwrites the
                // earlier one.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeBoolean()
                // No further field means the struct is done. Keys that match no descriptor fall to
                // skipValue, so their values are consumed and the next key is read from the right
                // position.
                null -> break
                else -> skipValue()
            }
        }
        builder.correctErrors()
        builder.build()
    }
}
