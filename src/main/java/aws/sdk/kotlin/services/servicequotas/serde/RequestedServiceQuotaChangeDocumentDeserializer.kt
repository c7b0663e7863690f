/*
 * Decodes one CBOR map into a RequestedServiceQuotaChange. Each field descriptor pairs a CBOR key
 * with the kind of value expected, and OBJ_DESCRIPTOR gathers them so the struct reader can turn
 * each incoming key into a descriptor index. The function then loops over the keys in whatever
 * order they arrive and sends each one to the matching builder property. The nested QuotaContext
 * is handed to its own reader on the same deserializer. Fields that never appear are left unset on
 * the builder.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.AppliedLevelEnum
import aws.sdk.kotlin.services.servicequotas.model.RequestStatus
import aws.sdk.kotlin.services.servicequotas.model.RequestType
import aws.sdk.kotlin.services.servicequotas.model.RequestedServiceQuotaChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The dispatch loop matches each incoming key against the index of these descriptors, so a new
 * field needs a descriptor here, a registration in OBJ_DESCRIPTOR and a branch in the loop.
 */
private val CASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CaseId"))
private val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("Created"))
private val DESIREDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("DesiredValue"))
private val GLOBALQUOTA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("GlobalQuota"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))
private val LASTUPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdated"))
private val QUOTAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QuotaArn"))
private val QUOTACODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QuotaCode"))
/**
 * QuotaContext is declared as a Struct because its value is a nested map that a separate reader
 * decodes, not a scalar.
 */
private val QUOTACONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("QuotaContext"))
private val QUOTANAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QuotaName"))
/**
 * The three Enum-kind fields arrive as strings; the loop converts each one with its enum type's
 * fromValue.
 */
private val QUOTAREQUESTEDATLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("QuotaRequestedAtLevel"))
private val REQUESTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("RequestType"))
private val REQUESTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Requester"))
private val SERVICECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceCode"))
private val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceName"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Unit"))

/**
 * The trait names the struct, and the field calls register every key the loop below can recognise.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RequestedServiceQuotaChange"))
    field(CASEID_DESCRIPTOR)
    field(CREATED_DESCRIPTOR)
    field(DESIREDVALUE_DESCRIPTOR)
    field(GLOBALQUOTA_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(LASTUPDATED_DESCRIPTOR)
    field(QUOTAARN_DESCRIPTOR)
    field(QUOTACODE_DESCRIPTOR)
    field(QUOTACONTEXT_DESCRIPTOR)
    field(QUOTANAME_DESCRIPTOR)
    field(QUOTAREQUESTEDATLEVEL_DESCRIPTOR)
    field(REQUESTTYPE_DESCRIPTOR)
    field(REQUESTER_DESCRIPTOR)
    field(SERVICECODE_DESCRIPTOR)
    field(SERVICENAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(UNIT_DESCRIPTOR)
}

/**
 * Reads from the deserializer's current position, so a caller already inside a larger document can
 * pass its own deserializer.
 */
internal fun deserializeRequestedServiceQuotaChangeDocument(deserializer: CborDeserializer): RequestedServiceQuotaChange {
    // A key that repeats is assigned again, so the last occurrence wins.
    var builder = RequestedServiceQuotaChange.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                CASEID_DESCRIPTOR.index -> builder.caseId = deserializeString()
                // Created and LastUpdated are both decoded as epoch-second timestamps rather than
                // in a text format.
                CREATED_DESCRIPTOR.index -> builder.created = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESIREDVALUE_DESCRIPTOR.index -> builder.desiredValue = deserializeDouble()
                GLOBALQUOTA_DESCRIPTOR.index -> builder.globalQuota = deserializeBoolean()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTUPDATED_DESCRIPTOR.index -> builder.lastUpdated = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                QUOTAARN_DESCRIPTOR.index -> builder.quotaArn = deserializeString()
                QUOTACODE_DESCRIPTOR.index -> builder.quotaCode = deserializeString()
                // The nested reader consumes the whole QuotaContext map from the shared
                // deserializer. The loop then resumes at the next key of this struct.
                QUOTACONTEXT_DESCRIPTOR.index -> builder.quotaContext = deserializeQuotaContextInfoDocument(deserializer)
                QUOTANAME_DESCRIPTOR.index -> builder.quotaName = deserializeString()
                // The enum conversion runs on the raw string just read, and the result is stored
                // directly on the builder.
                QUOTAREQUESTEDATLEVEL_DESCRIPTOR.index -> builder.quotaRequestedAtLevel = AppliedLevelEnum.fromValue(deserializeString())
                REQUESTTYPE_DESCRIPTOR.index -> builder.requestType = RequestType.fromValue(deserializeString())
                REQUESTER_DESCRIPTOR.index -> builder.requester = deserializeString()
                SERVICECODE_DESCRIPTOR.index -> builder.serviceCode = deserializeString()
                SERVICENAME_DESCRIPTOR.index -> builder.serviceName = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = RequestStatus.fromValue(deserializeString())
                UNIT_DESCRIPTOR.index -> builder.unit = deserializeString()
                // A null index ends the struct. Keys with no registered descriptor fall to the
                // skip branch, which consumes their value so the reader stays aligned on the next
                // key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
