/*
 * Reads an OrganizationConformancePackStatus from a CBOR map: each key that matches a field
 * descriptor fills the builder, and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.OrganizationConformancePackStatus
import aws.sdk.kotlin.services.configservice.model.OrganizationResourceStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Turns one CBOR map into an OrganizationConformancePackStatus, using a deserializer the caller
 * has already positioned at that map. OBJ_DESCRIPTOR registers five field descriptors.
 * deserializeOrganizationConformancePackStatusDocument matches each index that findNextFieldIndex
 * returns against those descriptors, so a field added to one place must be added to the other. The
 * builder is populated key by key, and correctErrors and build follow once the whole map has been
 * consumed.
 */
private val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorCode"))
private val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))
/**
 * Declared as a timestamp and decoded as epoch seconds, so a value of 90 becomes the instant 90
 * seconds after the Unix epoch.
 */
private val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdateTime"))
private val ORGANIZATIONCONFORMANCEPACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OrganizationConformancePackName"))
/**
 * Declared with the enum kind but read as a string, which OrganizationResourceStatus.fromValue
 * converts, unlike the detailed status type used per account.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OrganizationConformancePackStatus"))
    field(ERRORCODE_DESCRIPTOR)
    field(ERRORMESSAGE_DESCRIPTOR)
    field(LASTUPDATETIME_DESCRIPTOR)
    field(ORGANIZATIONCONFORMANCEPACKNAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

internal fun deserializeOrganizationConformancePackStatusDocument(deserializer: CborDeserializer): OrganizationConformancePackStatus {
    val builder = OrganizationConformancePackStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unrecognised keys are skipped with skipValue, and repeated keys keep their final
            // value. When findNextFieldIndex returns null, the map has ended and the loop stops.
            when (findNextFieldIndex()) {
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ORGANIZATIONCONFORMANCEPACKNAME_DESCRIPTOR.index -> builder.organizationConformancePackName = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = OrganizationResourceStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
