/*
 * Writes a RemediationConfiguration as a CBOR struct through the smithy Serializer. Each property
 * has a descriptor that pairs its wire name with its value kind, and OBJ_DESCRIPTOR groups them
 * all under the RemediationConfiguration name. serializeRemediationConfigurationDocument must call
 * beginStruct, then write the fields, then call endStruct. Nested values are handed to
 * serializeRemediationParameterValueDocument and serializeExecutionControlsDocument.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RemediationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

/**
 * The CborSerialName in each descriptor is the key written on the wire. The SerialKind tells the
 * serializer how to encode the value; for example, RetryAttemptSeconds is encoded as a Long and
 * TargetType as an Enum.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))

private val AUTOMATIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Automatic"))

private val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleName"))

private val CREATEDBYSERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CreatedByService"))

private val EXECUTIONCONTROLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ExecutionControls"))

private val MAXIMUMAUTOMATICATTEMPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaximumAutomaticAttempts"))

private val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Parameters"))

private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceType"))

private val RETRYATTEMPTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("RetryAttemptSeconds"))

private val TARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TargetId"))

private val TARGETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TargetType"))

private val TARGETVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TargetVersion"))

/**
 * A field is only a member of the struct if it is registered here. Registration follows
 * alphabetical order, but the order of writing comes from the calls in the function below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RemediationConfiguration"))
    field(ARN_DESCRIPTOR)
    field(AUTOMATIC_DESCRIPTOR)
    field(CONFIGRULENAME_DESCRIPTOR)
    field(CREATEDBYSERVICE_DESCRIPTOR)
    field(EXECUTIONCONTROLS_DESCRIPTOR)
    field(MAXIMUMAUTOMATICATTEMPTS_DESCRIPTOR)
    field(PARAMETERS_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
    field(RETRYATTEMPTSECONDS_DESCRIPTOR)
    field(TARGETID_DESCRIPTOR)
    field(TARGETTYPE_DESCRIPTOR)
    field(TARGETVERSION_DESCRIPTOR)
}

public fun serializeRemediationConfigurationDocument(serializer: Serializer, input: RemediationConfiguration) {
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // configRuleName, targetType, targetId and automatic are always written. Every other property
    // is written only when it is non-null, so an absent optional property produces no key at all.
    struct.field(CONFIGRULENAME_DESCRIPTOR, input.configRuleName)
    // The enum is written as its string value, not as its Kotlin constant name.
    struct.field(TARGETTYPE_DESCRIPTOR, input.targetType.value)
    struct.field(TARGETID_DESCRIPTOR, input.targetId)
    input.targetVersion?.let { struct.field(TARGETVERSION_DESCRIPTOR, it) }
    // The value of each entry is written as a nested struct by
    // serializeRemediationParameterValueDocument. A map that is non-null but empty still writes an
    // empty Parameters map.
    input.parameters?.let { map ->
        struct.mapField(PARAMETERS_DESCRIPTOR) {
            for ((key, value) in map) {
                entry(key, value.asSdkSerializable(::serializeRemediationParameterValueDocument))
            }
        }
    }
    input.resourceType?.let { struct.field(RESOURCETYPE_DESCRIPTOR, it) }
    struct.field(AUTOMATIC_DESCRIPTOR, input.automatic)
    input.executionControls?.let { struct.field(EXECUTIONCONTROLS_DESCRIPTOR, it, ::serializeExecutionControlsDocument) }
    input.maximumAutomaticAttempts?.let { struct.field(MAXIMUMAUTOMATICATTEMPTS_DESCRIPTOR, it) }
    input.retryAttemptSeconds?.let { struct.field(RETRYATTEMPTSECONDS_DESCRIPTOR, it) }
    input.arn?.let { struct.field(ARN_DESCRIPTOR, it) }
    input.createdByService?.let { struct.field(CREATEDBYSERVICE_DESCRIPTOR, it) }
    // This call must come after every field write, because it closes the struct that beginStruct
    // opened.
    struct.endStruct()
}
