/*
 * Reads a CBOR-encoded ConfigurationRecorder map into the model by filling a
 * ConfigurationRecorder.Builder one field at a time. Each key is matched to a descriptor
 * registered in OBJ_DESCRIPTOR. Scalars and the enum are read as strings, and the three nested
 * structures go to their own document deserializers on the same CborDeserializer. The loop stops
 * when no field remains, and only then is the builder corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigurationRecorder
import aws.sdk.kotlin.services.configservice.model.RecordingScope
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))
private val CONNECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("connectorArn"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val RECORDINGGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("recordingGroup"))
private val RECORDINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("recordingMode"))
private val RECORDINGSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("recordingScope"))
/**
 * The wire key is roleARN while the builder property is roleArn, and this spelling must match the
 * serializer's key exactly.
 */
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("roleARN"))
private val SCOPECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("scopeConfiguration"))
private val SERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("servicePrincipal"))

/**
 * A branch in the loop below can match only if its descriptor is registered here.
 */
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

internal fun deserializeConfigurationRecorderDocument(deserializer: CborDeserializer): ConfigurationRecorder {
    val builder = ConfigurationRecorder.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CONNECTORARN_DESCRIPTOR.index -> builder.connectorArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The nested value is read from the same deserializer, so the outer loop resumes
                // right after that value ends.
                RECORDINGGROUP_DESCRIPTOR.index -> builder.recordingGroup = deserializeRecordingGroupDocument(deserializer)
                RECORDINGMODE_DESCRIPTOR.index -> builder.recordingMode = deserializeRecordingModeDocument(deserializer)
                RECORDINGSCOPE_DESCRIPTOR.index -> builder.recordingScope = RecordingScope.fromValue(deserializeString())
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                SCOPECONFIGURATION_DESCRIPTOR.index -> builder.scopeConfiguration = deserializeScopeConfigurationDocument(deserializer)
                SERVICEPRINCIPAL_DESCRIPTOR.index -> builder.servicePrincipal = deserializeString()
                // A null index means the map has no more fields and ends reading, while keys not
                // in OBJ_DESCRIPTOR fall to the else branch and are skipped instead of failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every key has been read, so it sees the builder in its final state whatever
    // order the fields arrived in.
    builder.correctErrors()
    return builder.build()
}
