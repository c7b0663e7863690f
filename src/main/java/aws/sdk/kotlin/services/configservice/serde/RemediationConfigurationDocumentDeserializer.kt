/*
 * Reads a RemediationConfiguration from a CBOR struct into a builder, one field at a time, until
 * findNextFieldIndex reports no further field. Scalars are read directly. ExecutionControls and
 * each Parameters value are handed to their own document deserializers, and the Parameters map is
 * rebuilt entry by entry. Unknown fields are skipped. A map entry without a value aborts the whole
 * read with a DeserializationException.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RemediationConfiguration
import aws.sdk.kotlin.services.configservice.model.RemediationParameterValue
import aws.sdk.kotlin.services.configservice.model.RemediationTargetType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
private val AUTOMATIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Automatic"))
private val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleName"))
private val CREATEDBYSERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CreatedByService"))
private val EXECUTIONCONTROLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ExecutionControls"))
private val MAXIMUMAUTOMATICATTEMPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaximumAutomaticAttempts"))
/**
 * Parameters uses a Map descriptor, and the same descriptor is passed to deserializeMap when that
 * field is read.
 */
private val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Parameters"))
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceType"))
/**
 * RetryAttemptSeconds is a Long while MaximumAutomaticAttempts is an Integer, so they are read
 * with deserializeLong and deserializeInt respectively.
 */
private val RETRYATTEMPTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("RetryAttemptSeconds"))
private val TARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TargetId"))
private val TARGETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TargetType"))
private val TARGETVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TargetVersion"))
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

internal fun CborDeserializer.deserializeRemediationConfigurationDocument(): RemediationConfiguration {
    val builder = RemediationConfiguration.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are matched by descriptor index, not by position, so their order in the input
            // doesn't matter. A repeated field overwrites the earlier value.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                AUTOMATIC_DESCRIPTOR.index -> builder.automatic = deserializeBoolean()
                CONFIGRULENAME_DESCRIPTOR.index -> builder.configRuleName = deserializeString()
                CREATEDBYSERVICE_DESCRIPTOR.index -> builder.createdByService = deserializeString()
                // This is a nested struct, so decoding is delegated to
                // deserializeExecutionControlsDocument, which reads it from the current position.
                EXECUTIONCONTROLS_DESCRIPTOR.index -> builder.executionControls = deserializeExecutionControlsDocument(this@deserializeRemediationConfigurationDocument)
                MAXIMUMAUTOMATICATTEMPTS_DESCRIPTOR.index -> builder.maximumAutomaticAttempts = deserializeInt()
                // The map is collected into a fresh mutable map and assigned whole, so a repeated
                // Parameters field replaces the earlier map rather than merging with it.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializeMap(PARAMETERS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, RemediationParameterValue>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A key with no value is rejected rather than skipped, so one bad entry
                        // fails the whole configuration instead of dropping just that key.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'Parameters'.")
                        }
                        // Each value is itself a struct, decoded by
                        // deserializeRemediationParameterValueDocument.
                        val col1 = deserializeRemediationParameterValueDocument()
                        // If a key repeats, the last value read for it wins.
                        col0[key0] = col1
                    }
                    col0
                }
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                RETRYATTEMPTSECONDS_DESCRIPTOR.index -> builder.retryAttemptSeconds = deserializeLong()
                TARGETID_DESCRIPTOR.index -> builder.targetId = deserializeString()
                // TargetType arrives as a string and is converted with
                // RemediationTargetType.fromValue.
                TARGETTYPE_DESCRIPTOR.index -> builder.targetType = RemediationTargetType.fromValue(deserializeString())
                TARGETVERSION_DESCRIPTOR.index -> builder.targetVersion = deserializeString()
                // A null index ends the struct. Other unlisted indexes are skipped so that unknown
                // fields are tolerated.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after every field has been read, and before build.
    builder.correctErrors()
    return builder.build()
}
