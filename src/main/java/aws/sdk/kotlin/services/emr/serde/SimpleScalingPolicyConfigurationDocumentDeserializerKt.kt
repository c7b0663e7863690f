/*
 * Reads a SimpleScalingPolicyConfiguration from a CBOR map. A loop matches each key to its
 * descriptor index, decodes the value according to its kind into the builder, skips unknown keys
 * and stops when no fields remain. After that, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AdjustmentType
import aws.sdk.kotlin.services.emr.model.SimpleScalingPolicyConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeSimpleScalingPolicyConfigurationDocument(deserializer: CborDeserializer): SimpleScalingPolicyConfiguration {
    val builder = SimpleScalingPolicyConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
                when (findNextFieldIndex()) {
                // The adjustment type arrives as a string and is converted with
                // AdjustmentType.fromValue, while coolDown and scalingAdjustment are read directly
                // with deserializeInt.
                ADJUSTMENTTYPE_DESCRIPTOR.index -> builder.adjustmentType = AdjustmentType.fromValue(deserializeString())
                COOLDOWN_DESCRIPTOR.index -> builder.coolDown = deserializeInt()
                SCALINGADJUSTMENT_DESCRIPTOR.index -> builder.scalingAdjustment = deserializeInt()
                // Null from findNextFieldIndex marks the end of the map; any other unmatched
                // index, such as a key not in OBJ_DESCRIPTOR, is skipped so its value does not
                // derail the next read.
                null -> break@loop
                else -> skipValue()
                }
        }
    }
    builder.correctErrors()
    return builder.build()
}

private val ADJUSTMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AdjustmentType"))

private val COOLDOWN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("CoolDown"))

private val SCALINGADJUSTMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ScalingAdjustment"))

/**
 * The field order registered here decides the index each descriptor receives, and those indices
 * are what the loop above matches against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SimpleScalingPolicyConfiguration"))
    field(ADJUSTMENTTYPE_DESCRIPTOR)
    field(COOLDOWN_DESCRIPTOR)
    field(SCALINGADJUSTMENT_DESCRIPTOR)
}
