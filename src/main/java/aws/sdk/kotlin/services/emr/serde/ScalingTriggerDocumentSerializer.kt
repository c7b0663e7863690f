/*
 * Writes a ScalingTrigger as a struct tagged "ScalingTrigger", using the same wire names that the
 * matching deserializer reads.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ScalingTrigger
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLOUDWATCHALARMDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchAlarmDefinition"))
/**
 * Only one field is registered, so the struct has at most one entry.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("ScalingTrigger"))
    field(CLOUDWATCHALARMDEFINITION_DESCRIPTOR)
}

internal fun serializeScalingTriggerDocument(serializer: Serializer, input: ScalingTrigger) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When cloudWatchAlarmDefinition is null the struct is written with no fields; otherwise
        // serializeCloudWatchAlarmDefinitionDocument writes the nested struct inside this field.
        input.cloudWatchAlarmDefinition?.let { field(CLOUDWATCHALARMDEFINITION_DESCRIPTOR, it, ::serializeCloudWatchAlarmDefinitionDocument) }
    }
}
