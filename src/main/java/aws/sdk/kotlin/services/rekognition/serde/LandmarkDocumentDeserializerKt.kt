/*
 * Reads one CBOR-encoded Landmark structure, matching the keys Type, X and Y to builder properties
 * and skipping any other key. deserializeLandmarkDocument works on a deserializer whose position
 * belongs to the caller, and it consumes exactly this one structure.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Landmark
import aws.sdk.kotlin.services.rekognition.model.LandmarkType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))

private val X_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("X"))

private val Y_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Y"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Landmark"))
    field(TYPE_DESCRIPTOR)
    field(X_DESCRIPTOR)
    field(Y_DESCRIPTOR)
}

public fun deserializeLandmarkDocument(deserializer: CborDeserializer): Landmark {
    val builder = Landmark.Builder()
         val deser = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
         loop@while (true) {
             when (deser.findNextFieldIndex()) {
                 // The type arrives as a string and is converted with LandmarkType.fromValue, so
                 // the builder stores the enum rather than the raw text.
                 TYPE_DESCRIPTOR.index -> builder.type = LandmarkType.fromValue(deser.deserializeString())
                 X_DESCRIPTOR.index -> builder.x = deser.deserializeFloat()
                 Y_DESCRIPTOR.index -> builder.y = deser.deserializeFloat()
                 // Null from findNextFieldIndex marks the end of the structure, and any field not
                 // read stays unset on the builder.
                 null -> break@loop
                 else -> deser.skipValue()
             }
         }
        return builder.apply { correctErrors() }.build()
}
