/*
 * Rebuilds a TargetTrackingScalingConfiguration from CBOR. deserializeStruct walks the encoded
 * fields, and each one is matched by index against the two field descriptors and copied into a
 * builder. Unknown fields are skipped, and the builder is finalized once no field remains.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.FleetScalingMetricType
import aws.sdk.kotlin.services.codebuild.model.TargetTrackingScalingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val METRICTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("metricType"))
private val TARGETVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("targetValue"))
/**
 * The field indices used in the when below come from the order in which fields are registered
 * here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TargetTrackingScalingConfiguration"))
    field(METRICTYPE_DESCRIPTOR)
    field(TARGETVALUE_DESCRIPTOR)
}
fun deserializeTargetTrackingScalingConfigurationDocument(deserializer: CborDeserializer): TargetTrackingScalingConfiguration {
    val builder = TargetTrackingScalingConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The wire string is turned into the enum through fromValue.
                METRICTYPE_DESCRIPTOR.index -> builder.metricType = deserializeString().let { FleetScalingMetricType.fromValue(it) }
                TARGETVALUE_DESCRIPTOR.index -> builder.targetValue = deserializeDouble()
                // A null index means no fields remain, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field has been read, so it sees the builder's final state before
    // build.
    builder.correctErrors()
    return builder.build()
}
