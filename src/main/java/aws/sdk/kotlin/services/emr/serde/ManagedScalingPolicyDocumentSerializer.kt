/*
 * Writes a ManagedScalingPolicy into a caller-supplied serializer as a CBOR struct with up to
 * three entries, each of which is left out when its property is null.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ManagedScalingPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val COMPUTELIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ComputeLimits"))
private val SCALINGSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ScalingStrategy"))
private val UTILIZATIONPERFORMANCEINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("UtilizationPerformanceIndex"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ManagedScalingPolicy"))
    field(COMPUTELIMITS_DESCRIPTOR)
    field(SCALINGSTRATEGY_DESCRIPTOR)
    field(UTILIZATIONPERFORMANCEINDEX_DESCRIPTOR)
}

internal fun serializeManagedScalingPolicyDocument(serializer: Serializer, input: ManagedScalingPolicy) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // ComputeLimits is nested, and serializeComputeLimitsDocument writes its own struct as the
        // value of this field.
        input.computeLimits?.let { field(COMPUTELIMITS_DESCRIPTOR, it, ::serializeComputeLimitsDocument) }
        // The enum is written through its value property rather than as the enum object itself.
        input.scalingStrategy?.let { field(SCALINGSTRATEGY_DESCRIPTOR, it.value) }
        // UtilizationPerformanceIndex is declared Integer and is written as the number the
        // property holds.
        input.utilizationPerformanceIndex?.let { field(UTILIZATIONPERFORMANCEINDEX_DESCRIPTOR, it) }
    }
}
