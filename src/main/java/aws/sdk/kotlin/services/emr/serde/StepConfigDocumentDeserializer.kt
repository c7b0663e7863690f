/*
 * Decodes a CBOR StepConfig struct, handing the nested HadoopJarStep and
 * StepMonitoringConfiguration values to their own document deserializers. Those deserializers read
 * from the same stream, so decoding resumes past each nested struct. Keys may arrive in any order:
 * the loop dispatches on descriptor index and stops when no fields remain.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ActionOnFailure
import aws.sdk.kotlin.services.emr.model.StepConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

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
internal fun deserializeStepConfigDocument(deserializer: CborDeserializer): StepConfig {
    val builder = StepConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum arrives in its string form and is mapped by ActionOnFailure.fromValue.
                // The builder gets whatever fromValue returns, including for strings it does not
                // recognise.
                ACTIONONFAILURE_DESCRIPTOR.index -> builder.actionOnFailure = ActionOnFailure.fromValue(deserializeString())
                // The outer deserializer is passed so the nested reader consumes the whole
                // HadoopJarStep struct before this loop asks for the next key.
                HADOOPJARSTEP_DESCRIPTOR.index -> builder.hadoopJarStep = deserializeHadoopJarStepConfigDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STEPMONITORINGCONFIGURATION_DESCRIPTOR.index -> builder.stepMonitoringConfiguration = deserializeStepMonitoringConfigurationDocument(deserializer)
                // A null index marks the end of the struct. Any other unmatched index is skipped
                // by the branch below, leaving that builder property untouched.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
