/*
 * Reads an OrganizationConformancePackDetailedStatus from a CBOR map: each key that matches a field
 * descriptor fills the builder, and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.OrganizationConformancePackDetailedStatus
import aws.sdk.kotlin.services.configservice.model.OrganizationResourceDetailedStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Turns one CBOR map into an OrganizationConformancePackDetailedStatus, reading from a
 * deserializer the caller has placed at that map. Six field descriptors are registered in
 * OBJ_DESCRIPTOR. deserializeOrganizationConformancePackDetailedStatusDocument compares each index
 * from findNextFieldIndex with those descriptors, so the registrations and the loop branches must
 * stay in step. The builder fills as keys arrive, and correctErrors then build run once the map
 * has been fully read.
 */
private val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccountId"))
private val CONFORMANCEPACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConformancePackName"))
private val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorCode"))
private val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))
/**
 * Declared as a timestamp; the loop decodes it as epoch seconds, so a value of 90 maps to the
 * instant 90 seconds after the Unix epoch.
 */
private val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdateTime"))
/**
 * Declared with the enum kind, but the loop reads a string and converts it with
 * OrganizationResourceDetailedStatus.fromValue, not with the OrganizationResourceStatus type used
 * for the plain pack status.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OrganizationConformancePackDetailedStatus"))
    field(ACCOUNTID_DESCRIPTOR)
    field(CONFORMANCEPACKNAME_DESCRIPTOR)
    field(ERRORCODE_DESCRIPTOR)
    field(ERRORMESSAGE_DESCRIPTOR)
    field(LASTUPDATETIME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

internal fun deserializeOrganizationConformancePackDetailedStatusDocument(deserializer: CborDeserializer): OrganizationConformancePackDetailedStatus {
    val builder = OrganizationConformancePackDetailedStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys the descriptors do not know are skipped whole, so the reader stays aligned for
            // the next key. A key seen twice keeps its later value, and an empty map ends the loop
            // at once.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                CONFORMANCEPACKNAME_DESCRIPTOR.index -> builder.conformancePackName = deserializeString()
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = OrganizationResourceDetailedStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
