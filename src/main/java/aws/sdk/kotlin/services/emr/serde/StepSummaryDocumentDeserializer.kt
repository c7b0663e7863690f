/*
 * Reads a StepSummary from a CBOR struct by matching each incoming key against the descriptors
 * declared here. ActionOnFailure is an enum read as a string. AdditionalInfo, Config and Status
 * are delegated to their own document deserializers, and Status in turn reads FailureDetails,
 * StateChangeReason and Timeline. The remaining fields are plain strings that are copied straight
 * onto the builder.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ActionOnFailure
import aws.sdk.kotlin.services.emr.model.StepSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ACTIONONFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ActionOnFailure"))
private val ADDITIONALINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AdditionalInfo"))
private val CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Config"))
private val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EncryptionKeyArn"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))
private val LOGURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LogUri"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Status"))
/**
 * The fields can arrive in any order, because the loop dispatches on the index of whichever key
 * comes next, not on the order in which fields are registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StepSummary"))
    field(ACTIONONFAILURE_DESCRIPTOR)
    field(ADDITIONALINFO_DESCRIPTOR)
    field(CONFIG_DESCRIPTOR)
    field(ENCRYPTIONKEYARN_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(LOGURI_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

public fun deserializeStepSummaryDocument(deserializer: CborDeserializer): StepSummary {
    val builder = StepSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIONONFAILURE_DESCRIPTOR.index -> builder.actionOnFailure = ActionOnFailure.fromValue(deserializeString())
                // AdditionalInfo is marked as Struct, so its whole value is parsed by
                // deserializeStepAdditionalInfoDocument from the shared deserializer position.
                ADDITIONALINFO_DESCRIPTOR.index -> builder.additionalInfo = deserializeStepAdditionalInfoDocument(deserializer)
                CONFIG_DESCRIPTOR.index -> builder.config = deserializeHadoopStepConfigDocument(deserializer)
                ENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.encryptionKeyArn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LOGURI_DESCRIPTOR.index -> builder.logUri = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Status recurses into deserializeStepStatusDocument, so a single summary can read
                // several nested levels from the same stream before this loop continues.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeStepStatusDocument(deserializer)
                // The loop stops when findNextFieldIndex reports no further field. Any key not
                // declared above is dropped through skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A missing key leaves that builder property at its default, so a struct with no fields at all
    // still reaches correctErrors and build.
    return builder.correctErrors().build()
}
