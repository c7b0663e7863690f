/*
 * Encodes a RunJobFlowRequest as the CBOR body of an HTTP request. Each member has a field
 * descriptor that gives its wire name and its kind, and the object descriptor collects them under
 * the RunJobFlowRequest name. The body function opens one struct and writes each member that is
 * not null. Nested structs and list elements go to their own document serializers. The finished
 * bytes are returned as an HttpBody, while the method, path and headers are set elsewhere.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.RunJobFlowRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each kind matches how the body function writes the member. List members go through listField,
 * Struct members are passed with a document serializer, and Enum members are written through their
 * value property.
 */
private val APPLICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Applications"))
private val AUTOSCALINGROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AutoScalingRole"))
private val AUTOTERMINATIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AutoTerminationPolicy"))
private val BOOTSTRAPACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("BootstrapActions"))
private val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Configurations"))
private val CUSTOMAMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CustomAmiId"))
private val EBSROOTVOLUMESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("EbsRootVolumeSize"))
private val JOBFLOWROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobFlowRole"))
private val LOGENCRYPTIONKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LogEncryptionKmsKeyId"))
private val LOGURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LogUri"))
private val MANAGEDSCALINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ManagedScalingPolicy"))
private val MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("MonitoringConfiguration"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val OSRELEASELABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OSReleaseLabel"))
private val RELEASELABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ReleaseLabel"))
/**
 * Both Enum descriptors are filled from the enum's value property, not from the enum object
 * itself.
 */
private val REPOUPGRADEONBOOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("RepoUpgradeOnBoot"))
private val SCALEDOWNBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ScaleDownBehavior"))
private val SECURITYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecurityConfiguration"))
private val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceRole"))
private val STEPCONCURRENCYLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("StepConcurrencyLevel"))
private val STEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Steps"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
private val VISIBLETOALLUSERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("VisibleToAllUsers"))
/**
 * Fields are registered in alphabetical wire-name order, and the body function writes them in the
 * same order. Only members that are set reach the output.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RunJobFlowRequest"))
    field(APPLICATIONS_DESCRIPTOR)
    field(AUTOSCALINGROLE_DESCRIPTOR)
    field(AUTOTERMINATIONPOLICY_DESCRIPTOR)
    field(BOOTSTRAPACTIONS_DESCRIPTOR)
    field(CONFIGURATIONS_DESCRIPTOR)
    field(CUSTOMAMIID_DESCRIPTOR)
    field(EBSROOTVOLUMESIZE_DESCRIPTOR)
    field(JOBFLOWROLE_DESCRIPTOR)
    field(LOGENCRYPTIONKMSKEYID_DESCRIPTOR)
    field(LOGURI_DESCRIPTOR)
    field(MANAGEDSCALINGPOLICY_DESCRIPTOR)
    field(MONITORINGCONFIGURATION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(OSRELEASELABEL_DESCRIPTOR)
    field(RELEASELABEL_DESCRIPTOR)
    field(REPOUPGRADEONBOOT_DESCRIPTOR)
    field(SCALEDOWNBEHAVIOR_DESCRIPTOR)
    field(SECURITYCONFIGURATION_DESCRIPTOR)
    field(SERVICEROLE_DESCRIPTOR)
    field(STEPCONCURRENCYLEVEL_DESCRIPTOR)
    field(STEPS_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(VISIBLETOALLUSERS_DESCRIPTOR)
}

/**
 * The context is not read, and every written value comes from input. A request with every member
 * null encodes as an empty struct.
 */
internal fun serializeRunJobFlowOperationBody(context: ExecutionContext, input: RunJobFlowRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out, but an empty list still writes Applications with zero elements.
        // Each element is wrapped with asSdkSerializable, so serializeApplicationDocument writes
        // it as a nested struct.
        input.applications?.let { listField(APPLICATIONS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeApplicationDocument)) } }
        input.autoScalingRole?.let { field(AUTOSCALINGROLE_DESCRIPTOR, it) }
        // A struct member is passed to field together with its document serializer, which writes
        // the nested value under the AutoTerminationPolicy name.
        input.autoTerminationPolicy?.let { field(AUTOTERMINATIONPOLICY_DESCRIPTOR, it, ::serializeAutoTerminationPolicyDocument) }
        input.bootstrapActions?.let { listField(BOOTSTRAPACTIONS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeBootstrapActionConfigDocument)) } }
        input.configurations?.let { listField(CONFIGURATIONS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeConfigurationDocument)) } }
        input.customAmiId?.let { field(CUSTOMAMIID_DESCRIPTOR, it) }
        // The integer is written as given. A zero or negative size is encoded like any other
        // value, because only null is skipped.
        input.ebsRootVolumeSize?.let { field(EBSROOTVOLUMESIZE_DESCRIPTOR, it) }
        input.jobFlowRole?.let { field(JOBFLOWROLE_DESCRIPTOR, it) }
        input.logEncryptionKmsKeyId?.let { field(LOGENCRYPTIONKMSKEYID_DESCRIPTOR, it) }
        input.logUri?.let { field(LOGURI_DESCRIPTOR, it) }
        input.managedScalingPolicy?.let { field(MANAGEDSCALINGPOLICY_DESCRIPTOR, it, ::serializeManagedScalingPolicyDocument) }
        // serializeMonitoringConfigurationDocument is the same function used wherever a
        // MonitoringConfiguration is nested, so its output here matches other requests that embed
        // one.
        input.monitoringConfiguration?.let { field(MONITORINGCONFIGURATION_DESCRIPTOR, it, ::serializeMonitoringConfigurationDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.osReleaseLabel?.let { field(OSRELEASELABEL_DESCRIPTOR, it) }
        input.releaseLabel?.let { field(RELEASELABEL_DESCRIPTOR, it) }
        // Only the enum's value is written, under a descriptor of kind Enum.
        input.repoUpgradeOnBoot?.let { field(REPOUPGRADEONBOOT_DESCRIPTOR, it.value) }
        input.scaleDownBehavior?.let { field(SCALEDOWNBEHAVIOR_DESCRIPTOR, it.value) }
        input.securityConfiguration?.let { field(SECURITYCONFIGURATION_DESCRIPTOR, it) }
        input.serviceRole?.let { field(SERVICEROLE_DESCRIPTOR, it) }
        input.stepConcurrencyLevel?.let { field(STEPCONCURRENCYLEVEL_DESCRIPTOR, it) }
        // Steps are written in the list's iteration order, one nested struct per StepConfig.
        input.steps?.let { listField(STEPS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeStepConfigDocument)) } }
        input.tags?.let { listField(TAGS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument)) } }
        // A false value is still written, since only null leaves the field out.
        input.visibleToAllUsers?.let { field(VISIBLETOALLUSERS_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct's block has returned and the struct has been
    // closed.
    return serializer.toHttpBody()
}
