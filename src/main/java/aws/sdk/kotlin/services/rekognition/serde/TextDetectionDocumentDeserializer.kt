/*
 * Reads one TextDetection from a CBOR map. Each descriptor gives a known key an index, and the
 * loop matches the index of each key it finds to a builder property. The nested geometry is read
 * by deserializeGeometryDocument on the same deserializer. The builder is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.TextDetection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))
private val DETECTEDTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DetectedText"))
private val GEOMETRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Geometry"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Id"))
private val PARENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ParentId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TextDetection"))
    field(CONFIDENCE_DESCRIPTOR)
    field(DETECTEDTEXT_DESCRIPTOR)
    field(GEOMETRY_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(PARENTID_DESCRIPTOR)
}

internal fun deserializeTextDetectionDocument(deserializer: CborDeserializer): TextDetection {
    val builder = TextDetection.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may come in any order, and a missing key leaves its property null.
        // findNextFieldIndex returns null at the end of the map. Keys with no descriptor are
        // skipped, so an unknown field does not stop the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deserializeFloat()
                DETECTEDTEXT_DESCRIPTOR.index -> builder.detectedText = deserializeString()
                GEOMETRY_DESCRIPTOR.index -> builder.geometry = deserializeGeometryDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeInt()
                PARENTID_DESCRIPTOR.index -> builder.parentId = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every field has been read, just before build.
    builder.correctErrors()
    return builder.build()
}
