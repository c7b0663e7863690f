/*
 * Writes a SimpleScalingPolicyConfiguration as a struct through the given Serializer, using the
 * field descriptors to name each member. Each of the three members is written only when it is
 * non-null, so an input whose members are all null produces an empty struct.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SimpleScalingPolicyConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * Declared with Enum kind, so the serializer is given the enum's string value rather than the enum
 * object.
 */
private val ADJUSTMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AdjustmentType"))

private val COOLDOWN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("CoolDown"))

private val SCALINGADJUSTMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ScalingAdjustment"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SimpleScalingPolicyConfiguration"))
    field(ADJUSTMENTTYPE_DESCRIPTOR)
    field(COOLDOWN_DESCRIPTOR)
    field(SCALINGADJUSTMENT_DESCRIPTOR)
}

public fun serializeSimpleScalingPolicyConfigurationDocument(
    serializer: Serializer,
    input: SimpleScalingPolicyConfiguration,
) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in this order (adjustment type, scaling adjustment, cool down), not
        // in the order they were registered in OBJ_DESCRIPTOR.
        input.adjustmentType?.let { field(ADJUSTMENTTYPE_DESCRIPTOR, it.value) }
        input.scalingAdjustment?.let { field(SCALINGADJUSTMENT_DESCRIPTOR, it) }
        input.coolDown?.let { field(COOLDOWN_DESCRIPTOR, it) }
    }
}
