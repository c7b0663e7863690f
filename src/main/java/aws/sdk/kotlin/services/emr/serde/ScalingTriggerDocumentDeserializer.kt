/*
 * Reads a ScalingTrigger from CBOR. deserializeStruct walks the map's keys, and findNextFieldIndex
 * turns each key into a descriptor index. The one known field is parsed by the
 * CloudWatchAlarmDefinition reader, unknown keys are skipped, and then the builder is corrected
 * and built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ScalingTrigger
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CLOUDWATCHALARMDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchAlarmDefinition"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ScalingTrigger"))
    field(CLOUDWATCHALARMDEFINITION_DESCRIPTOR)
}

internal fun deserializeScalingTriggerDocument(deserializer: CborDeserializer): ScalingTrigger {
    val builder = ScalingTrigger.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLOUDWATCHALARMDEFINITION_DESCRIPTOR.index -> builder.cloudWatchAlarmDefinition = deserializeCloudWatchAlarmDefinitionDocument(deserializer)
                // A null index means the struct has no more keys, and it is the only way out of
                // the while (true) loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
