/*
 * Reads one CBOR struct into a Gender by looping over its fields, matching each index against the
 * Confidence and Value descriptors, and skipping anything else. Once the struct ends,
 * correctErrors is applied to the builder before build.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Gender
import aws.sdk.kotlin.services.rekognition.model.GenderType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

fun deserializeGenderDocument(deserializer: CborDeserializer): Gender {
    val builder = Gender.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {

        loop@while (true) {
            when (findNextFieldIndex()) {
                // Fields may arrive in any order. Each match assigns one builder property, and a
                // field that never appears is simply not assigned here.
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deserializeFloat()
                // The enum arrives as a string and is converted through GenderType.fromValue.
                VALUE_DESCRIPTOR.index -> builder.value = GenderType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Gender"))
    field(CONFIDENCE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}
