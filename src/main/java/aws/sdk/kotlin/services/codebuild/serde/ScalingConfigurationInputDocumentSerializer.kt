/*
 * Writes a ScalingConfigurationInput into any Serializer as one struct whose keys are those
 * registered in OBJ_DESCRIPTOR. A null property is left out instead of being written as null. Each
 * list element is handed to serializeTargetTrackingScalingConfigurationDocument, which writes
 * through the same serializer.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ScalingConfigurationInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MAXCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxCapacity"))
private val SCALINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("scalingType"))
private val TARGETTRACKINGSCALINGCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("targetTrackingScalingConfigs"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ScalingConfigurationInput"))
    field(MAXCAPACITY_DESCRIPTOR)
    field(SCALINGTYPE_DESCRIPTOR)
    field(TARGETTRACKINGSCALINGCONFIGS_DESCRIPTOR)
}

internal fun serializeScalingConfigurationInputDocument(serializer: Serializer, input: ScalingConfigurationInput) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxCapacity?.let { field(MAXCAPACITY_DESCRIPTOR, it) }
        // The enum goes out as its value string, not as the Kotlin constant name.
        input.scalingType?.let { field(SCALINGTYPE_DESCRIPTOR, it.value) }
        input.targetTrackingScalingConfigs?.let { list0 ->
            listField(TARGETTRACKINGSCALINGCONFIGS_DESCRIPTOR) {
                for (el0 in list0) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTargetTrackingScalingConfigurationDocument))
            }
        }
    }
}
