/*
 * Decodes a ConfigExportDeliveryInfo record from CBOR: three timestamps for the last attempt, last
 * success and next delivery, an error code and message, and a status. Every timestamp is read as
 * epoch seconds, the status text becomes a DeliveryStatus, and the error fields stay as strings.
 * The single loop fills the builder from whatever subset of keys the map holds. Absent keys stay
 * unset and unknown keys are skipped before the builder is finished.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigExportDeliveryInfo
import aws.sdk.kotlin.services.configservice.model.DeliveryStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * These serial names begin with lower case, unlike those in the other structs here, and they must
 * match the map keys exactly.
 */
private val LASTATTEMPTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastAttemptTime"))
private val LASTERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("lastErrorCode"))
private val LASTERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("lastErrorMessage"))
private val LASTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("lastStatus"))
private val LASTSUCCESSFULTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastSuccessfulTime"))
private val NEXTDELIVERYTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("nextDeliveryTime"))
/**
 * The six fields get indexes 0 to 5 in this order, which the when branches below match against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConfigExportDeliveryInfo"))
    field(LASTATTEMPTTIME_DESCRIPTOR)
    field(LASTERRORCODE_DESCRIPTOR)
    field(LASTERRORMESSAGE_DESCRIPTOR)
    field(LASTSTATUS_DESCRIPTOR)
    field(LASTSUCCESSFULTIME_DESCRIPTOR)
    field(NEXTDELIVERYTIME_DESCRIPTOR)
}

internal fun deserializeConfigExportDeliveryInfoDocument(deserializer: CborDeserializer): ConfigExportDeliveryInfo {
    val builder = ConfigExportDeliveryInfo.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LASTATTEMPTTIME_DESCRIPTOR.index -> builder.lastAttemptTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The error code and error message are kept as raw strings, with no mapping to a
                // model type.
                LASTERRORCODE_DESCRIPTOR.index -> builder.lastErrorCode = deserializeString()
                LASTERRORMESSAGE_DESCRIPTOR.index -> builder.lastErrorMessage = deserializeString()
                // The status is read as text first and then turned into a DeliveryStatus by
                // fromValue.
                LASTSTATUS_DESCRIPTOR.index -> builder.lastStatus = deserializeString().let { DeliveryStatus.fromValue(it) }
                LASTSUCCESSFULTIME_DESCRIPTOR.index -> builder.lastSuccessfulTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The three timestamp fields all use EPOCH_SECONDS, so one numeric form is decoded
                // for each of them.
                NEXTDELIVERYTIME_DESCRIPTOR.index -> builder.nextDeliveryTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs once the loop has ended on a null index, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
