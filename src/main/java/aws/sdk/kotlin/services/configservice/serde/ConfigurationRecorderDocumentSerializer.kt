/*
 * Writes a ConfigurationRecorder as a CBOR map whose keys are the serial names in the field
 * descriptors, the same names the deserializer matches. A struct is opened, each non-null property
 * is written as one field, and endStruct closes it, so every field call must come between
 * beginStruct and endStruct. Nested structures are delegated to their own document serializers.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigurationRecorder
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))
private val CONNECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("connectorArn"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val RECORDINGGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("recordingGroup"))
private val RECORDINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("recordingMode"))
private val RECORDINGSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("recordingScope"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("roleARN"))
private val SCOPECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("scopeConfiguration"))
private val SERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("servicePrincipal"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConfigurationRecorder"))
    field(ARN_DESCRIPTOR)
    field(CONNECTORARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(RECORDINGGROUP_DESCRIPTOR)
    field(RECORDINGMODE_DESCRIPTOR)
    field(RECORDINGSCOPE_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(SCOPECONFIGURATION_DESCRIPTOR)
    field(SERVICEPRINCIPAL_DESCRIPTOR)
}

internal fun serializeConfigurationRecorderDocument(serializer: Serializer, input: ConfigurationRecorder) {
    val objOutput = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null properties are left out of the map entirely, so to a reader an unset property and a
    // missing key look the same.
    input.arn?.let { objOutput.field(ARN_DESCRIPTOR, it) }
    input.name?.let { objOutput.field(NAME_DESCRIPTOR, it) }
    input.roleArn?.let { objOutput.field(ROLEARN_DESCRIPTOR, it) }
    // The function reference writes the nested RecordingGroup as this field's value.
    input.recordingGroup?.let { objOutput.field(RECORDINGGROUP_DESCRIPTOR, it, ::serializeRecordingGroupDocument) }
    input.recordingMode?.let { objOutput.field(RECORDINGMODE_DESCRIPTOR, it, ::serializeRecordingModeDocument) }
    // The enum is written as its string value, which the deserializer turns back into a
    // RecordingScope with RecordingScope.fromValue.
    input.recordingScope?.let { objOutput.field(RECORDINGSCOPE_DESCRIPTOR, it.value) }
    input.servicePrincipal?.let { objOutput.field(SERVICEPRINCIPAL_DESCRIPTOR, it) }
    // Fields come out in call order, not in OBJ_DESCRIPTOR order, and the deserializer's loop
    // accepts keys in any order.
    input.connectorArn?.let { objOutput.field(CONNECTORARN_DESCRIPTOR, it) }
    input.scopeConfiguration?.let { objOutput.field(SCOPECONFIGURATION_DESCRIPTOR, it, ::serializeScopeConfigurationDocument) }
    objOutput.endStruct()
}
