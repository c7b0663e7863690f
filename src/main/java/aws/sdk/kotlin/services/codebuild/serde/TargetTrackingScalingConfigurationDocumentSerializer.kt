/*
 * Writes a TargetTrackingScalingConfiguration as a struct whose field names match the ones read by
 * deserializeTargetTrackingScalingConfigurationDocument, so a written value reads back with the
 * same fields.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.TargetTrackingScalingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val METRICTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("metricType"))
private val TARGETVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("targetValue"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TargetTrackingScalingConfiguration"))
    field(METRICTYPE_DESCRIPTOR)
    field(TARGETVALUE_DESCRIPTOR)
}
fun serializeTargetTrackingScalingConfigurationDocument(serializer: Serializer, input: TargetTrackingScalingConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the output. The enum is written as its string value, the
        // form that FleetScalingMetricType.fromValue parses on read.
        input.metricType?.let { field(METRICTYPE_DESCRIPTOR, it.value) }
        input.targetValue?.let { field(TARGETVALUE_DESCRIPTOR, it) }
    }
}
