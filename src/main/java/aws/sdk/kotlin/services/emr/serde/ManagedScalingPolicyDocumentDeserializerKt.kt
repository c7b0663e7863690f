/*
 * Reads one ManagedScalingPolicy from a CBOR map at the deserializer's current position, filling a
 * builder field by field. The nested ComputeLimits map goes to deserializeComputeLimitsDocument on
 * the same deserializer, so both read one shared stream in sequence. Callers pass a deserializer
 * that is already inside a larger structure, and this function consumes only this one map.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ManagedScalingPolicy
import aws.sdk.kotlin.services.emr.model.ScalingStrategy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val COMPUTELIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ComputeLimits"))
private val SCALINGSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ScalingStrategy"))
private val UTILIZATIONPERFORMANCEINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("UtilizationPerformanceIndex"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ManagedScalingPolicy"))
    field(COMPUTELIMITS_DESCRIPTOR)
    field(SCALINGSTRATEGY_DESCRIPTOR)
    field(UTILIZATIONPERFORMANCEINDEX_DESCRIPTOR)
}

fun deserializeManagedScalingPolicyDocument(deserializer: CborDeserializer): ManagedScalingPolicy {
    val builder = ManagedScalingPolicy.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order, and a key that is absent leaves its builder property
            // unset.
            when (findNextFieldIndex()) {
                COMPUTELIMITS_DESCRIPTOR.index -> builder.computeLimits = deserializeComputeLimitsDocument(deserializer)
                // The enum arrives as a plain string and is converted with
                // ScalingStrategy.fromValue.
                SCALINGSTRATEGY_DESCRIPTOR.index -> builder.scalingStrategy = deserializeString().let { ScalingStrategy.fromValue(it) }
                UTILIZATIONPERFORMANCEINDEX_DESCRIPTOR.index -> builder.utilizationPerformanceIndex = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after the loop, so it sees every field the map supplied before
    // build runs.
    builder.correctErrors()
    return builder.build()
}
