/*
 * Reads a CBOR SegmentTypeInfo map, taking its ModelVersion string and its Type enum, and returns
 * the built model. Unknown keys are skipped, and the loop ends when no field remains.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.SegmentType
import aws.sdk.kotlin.services.rekognition.model.SegmentTypeInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val modelVersionDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("ModelVersion"))

private val typeDescriptor =
    SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))

private val objDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("SegmentTypeInfo"))
    field(modelVersionDescriptor)
    field(typeDescriptor)
}

internal fun deserializeSegmentTypeInfoDocument(deserializer: CborDeserializer): SegmentTypeInfo {
    val builder = SegmentTypeInfo.Builder()
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                modelVersionDescriptor.index -> builder.modelVersion = deserializeString()
                // The enum travels as a string: deserializeString reads it and
                // SegmentType.fromValue maps it to the model type.
                typeDescriptor.index -> builder.type = SegmentType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been read, so correctErrors sees the builder in its final state
    // before build.
    builder.correctErrors()
    return builder.build()
}
