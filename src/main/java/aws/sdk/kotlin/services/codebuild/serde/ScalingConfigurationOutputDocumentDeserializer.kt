/*
 * Reads a ScalingConfigurationOutput from a CBOR map by matching each key against the descriptors
 * in OBJ_DESCRIPTOR and setting the matching builder property. Unknown keys are skipped, and the
 * loop ends when findNextFieldIndex returns null. The targetTrackingScalingConfigs list is read
 * element by element, and each element is parsed by
 * deserializeTargetTrackingScalingConfigurationDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.FleetScalingType
import aws.sdk.kotlin.services.codebuild.model.ScalingConfigurationOutput
import aws.sdk.kotlin.services.codebuild.model.TargetTrackingScalingConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DESIREDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("desiredCapacity"))
private val MAXCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxCapacity"))
private val SCALINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("scalingType"))
private val TARGETTRACKINGSCALINGCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("targetTrackingScalingConfigs"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ScalingConfigurationOutput"))
    field(DESIREDCAPACITY_DESCRIPTOR)
    field(MAXCAPACITY_DESCRIPTOR)
    field(SCALINGTYPE_DESCRIPTOR)
    field(TARGETTRACKINGSCALINGCONFIGS_DESCRIPTOR)
}

internal fun deserializeScalingConfigurationOutputDocument(deserializer: CborDeserializer): ScalingConfigurationOutput {
    val builder = ScalingConfigurationOutput.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESIREDCAPACITY_DESCRIPTOR.index -> builder.desiredCapacity = deserializeInt()
                MAXCAPACITY_DESCRIPTOR.index -> builder.maxCapacity = deserializeInt()
                // scalingType goes through FleetScalingType.fromValue, so the enum is chosen by
                // its wire string.
                SCALINGTYPE_DESCRIPTOR.index -> builder.scalingType = FleetScalingType.fromValue(deserializeString())
                // A new list is built each time this key appears, so a repeated key replaces the
                // earlier list instead of adding to it.
                TARGETTRACKINGSCALINGCONFIGS_DESCRIPTOR.index -> builder.targetTrackingScalingConfigs = deserializer.deserializeList(TARGETTRACKINGSCALINGCONFIGS_DESCRIPTOR) {
                    val col0 = mutableListOf<TargetTrackingScalingConfiguration>()
                    while (hasNextElement()) {
                        // A null entry in the list makes the whole read fail with
                        // DeserializationException, instead of storing a null or dropping the
                        // element.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'targetTrackingScalingConfigs'.")
                        col0.add(deserializeTargetTrackingScalingConfigurationDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole map has been consumed, and before build().
    builder.correctErrors()
    return builder.build()
}
