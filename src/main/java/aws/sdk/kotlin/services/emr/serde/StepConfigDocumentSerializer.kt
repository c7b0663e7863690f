/*
 * Writes a StepConfig as a CBOR struct, emitting only the properties that are non-null, so an
 * absent value produces no key at all. Nested structs are passed by function reference to their
 * own serializers, and the enum is written as its string value. The descriptors match the
 * deserializer's names, so a written StepConfig reads back field for field.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StepConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val ACTIONONFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ActionOnFailure"))
private val HADOOPJARSTEP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("HadoopJarStep"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val STEPMONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StepMonitoringConfiguration"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StepConfig"))
    field(ACTIONONFAILURE_DESCRIPTOR)
    field(HADOOPJARSTEP_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STEPMONITORINGCONFIGURATION_DESCRIPTOR)
}
internal fun serializeStepConfigDocument(serializer: Serializer, input: StepConfig){
    // Every field is written between beginStruct and the endStruct that closes the apply block.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Write order differs from descriptor order. The keys are named, and the deserializer
        // matches them by name, so order does not matter.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Writing it.value sends the enum's string form, which is the same form the deserializer
        // passes to fromValue.
        input.actionOnFailure?.let { field(ACTIONONFAILURE_DESCRIPTOR, it.value) }
        input.hadoopJarStep?.let { field(HADOOPJARSTEP_DESCRIPTOR, it, ::serializeHadoopJarStepConfigDocument) }
        input.stepMonitoringConfiguration?.let { field(STEPMONITORINGCONFIGURATION_DESCRIPTOR, it, ::serializeStepMonitoringConfigurationDocument) }
    }.endStruct()
}
