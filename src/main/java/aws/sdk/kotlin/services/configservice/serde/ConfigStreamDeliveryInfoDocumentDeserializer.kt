/*
 * Decodes a CBOR map into a ConfigStreamDeliveryInfo by reading fields in whatever order the
 * stream sends them and storing each one it recognizes on a builder. OBJ_DESCRIPTOR registers the
 * four field descriptors, so deserializeStruct can turn each incoming key into a descriptor index.
 * The loop keeps asking for the next index until there are no more fields. Keys it does not
 * recognize are skipped, and the builder is finished only after the whole map has been consumed.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigStreamDeliveryInfo
import aws.sdk.kotlin.services.configservice.model.DeliveryStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeConfigStreamDeliveryInfoDocument(deserializer: CborDeserializer): ConfigStreamDeliveryInfo {
    val builder = ConfigStreamDeliveryInfo.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LASTERRORCODE_DESCRIPTOR.index -> builder.lastErrorCode = deserializeString()
                LASTERRORMESSAGE_DESCRIPTOR.index -> builder.lastErrorMessage = deserializeString()
                // The status arrives on the wire as a plain string and is turned into the
                // DeliveryStatus enum by DeliveryStatus.fromValue.
                LASTSTATUS_DESCRIPTOR.index -> builder.lastStatus = DeliveryStatus.fromValue(deserializeString())
                // The change time is read as epoch seconds, matching the Timestamp kind declared
                // in its descriptor.
                LASTSTATUSCHANGETIME_DESCRIPTOR.index -> builder.lastStatusChangeTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index marks the end of the map, so the struct is fully read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field has been read, so it sees the complete builder state before build
    // produces the result.
    builder.correctErrors()
    return builder.build()
}

/**
 * Each CborSerialName is the exact map key this field is matched against, and SerialKind tells the
 * deserializer what value type to expect.
 */
private val LASTERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("lastErrorCode"))
private val LASTERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("lastErrorMessage"))
private val LASTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("lastStatus"))
private val LASTSTATUSCHANGETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastStatusChangeTime"))

/**
 * Registering a field here gives it the index that the when branches above compare against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConfigStreamDeliveryInfo"))
    field(LASTERRORCODE_DESCRIPTOR)
    field(LASTERRORMESSAGE_DESCRIPTOR)
    field(LASTSTATUS_DESCRIPTOR)
    field(LASTSTATUSCHANGETIME_DESCRIPTOR)
}
