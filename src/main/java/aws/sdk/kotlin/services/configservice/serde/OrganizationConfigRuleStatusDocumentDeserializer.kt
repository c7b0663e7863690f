/*
 * Reads an OrganizationConfigRuleStatus from a CBOR map: each key that matches a field descriptor
 * fills the builder, and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.OrganizationConfigRuleStatus
import aws.sdk.kotlin.services.configservice.model.OrganizationRuleStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Turns one CBOR map into an OrganizationConfigRuleStatus, using a deserializer the caller has
 * already positioned at that map. OBJ_DESCRIPTOR registers five field descriptors.
 * deserializeOrganizationConfigRuleStatusDocument matches each index returned by
 * findNextFieldIndex against those descriptors, so any new field needs both a registration there
 * and a branch in the loop. Values land in the builder as they are met, and correctErrors and
 * build run only after the map is exhausted.
 */
private val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorCode"))
private val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))
/**
 * Declared as a timestamp and read with deserializeInstant in epoch seconds, so a value of 90
 * becomes the instant 90 seconds after the Unix epoch.
 */
private val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdateTime"))
private val ORGANIZATIONCONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OrganizationConfigRuleName"))
/**
 * Declared with the enum kind but carried as a string, which OrganizationRuleStatus.fromValue
 * turns into the status value.
 */
private val ORGANIZATIONRULESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("OrganizationRuleStatus"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OrganizationConfigRuleStatus"))
    field(ERRORCODE_DESCRIPTOR)
    field(ERRORMESSAGE_DESCRIPTOR)
    field(LASTUPDATETIME_DESCRIPTOR)
    field(ORGANIZATIONCONFIGRULENAME_DESCRIPTOR)
    field(ORGANIZATIONRULESTATUS_DESCRIPTOR)
}

internal fun deserializeOrganizationConfigRuleStatusDocument(deserializer: CborDeserializer): OrganizationConfigRuleStatus {
    val builder = OrganizationConfigRuleStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A duplicate key is assigned twice and keeps its last value. An empty map returns
            // null at once, so the builder keeps whatever it started with.
            when (findNextFieldIndex()) {
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ORGANIZATIONCONFIGRULENAME_DESCRIPTOR.index -> builder.organizationConfigRuleName = deserializeString()
                ORGANIZATIONRULESTATUS_DESCRIPTOR.index -> builder.organizationRuleStatus = OrganizationRuleStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
