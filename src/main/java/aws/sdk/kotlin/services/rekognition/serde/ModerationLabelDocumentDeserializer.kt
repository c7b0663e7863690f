/*
 * Reads a ModerationLabel struct from CBOR. Each key is mapped to its descriptor's index, and its
 * value is read into a builder with the matching primitive reader; the builder is finished once
 * the struct ends. Fields may arrive in any order, and a repeated key overwrites the earlier value
 * on the builder.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ModerationLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val PARENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ParentName"))

/**
 * TaxonomyLevel is declared as an Integer kind and is read below with deserializeInt.
 */
private val TAXONOMYLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TaxonomyLevel"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ModerationLabel"))
    field(CONFIDENCE_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PARENTNAME_DESCRIPTOR)
    field(TAXONOMYLEVEL_DESCRIPTOR)
}

public fun CborDeserializer.deserializeModerationLabelDocument(): ModerationLabel {
    val builder = ModerationLabel.Builder()
    return deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown keys are skipped and a null index ends the loop, so fields missing from the
            // input stay at whatever the builder already held.
            when (findNextFieldIndex()) {
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deserializeFloat()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PARENTNAME_DESCRIPTOR.index -> builder.parentName = deserializeString()
                TAXONOMYLEVEL_DESCRIPTOR.index -> builder.taxonomyLevel = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
        builder.build()
    }
}
