/*
 * Reads one ReplicationStatusType map out of a CBOR deserializer shared with the caller, who has
 * positioned it at the element. Keys are matched to descriptor indexes and copied into a builder,
 * and missing keys leave that builder field unset. correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.ReplicationStatusType
import aws.sdk.kotlin.services.secretsmanager.model.StatusType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))

private val LASTACCESSEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastAccessedDate"))

private val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Region"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))

private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatusMessage"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReplicationStatusType"))
    field(KMSKEYID_DESCRIPTOR)
    field(LASTACCESSEDDATE_DESCRIPTOR)
    field(REGION_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
}

internal fun deserializeReplicationStatusTypeDocument(deserializer: CborDeserializer): ReplicationStatusType {
    val builder = ReplicationStatusType.Builder()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                // LastAccessedDate arrives as a numeric value counted in seconds since the Unix
                // epoch and is converted to an Instant.
                LASTACCESSEDDATE_DESCRIPTOR.index -> builder.lastAccessedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                // The status arrives as a string and is converted through StatusType.fromValue
                // rather than stored raw.
                STATUS_DESCRIPTOR.index -> builder.status = StatusType.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // null means the map has no more keys; any key not listed in OBJ_DESCRIPTOR is
                // skipped, so extra fields in the reply are tolerated.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors comes after the loop, so it sees every field the payload supplied, and before
    // build.
    builder.correctErrors()
    return builder.build()
}
