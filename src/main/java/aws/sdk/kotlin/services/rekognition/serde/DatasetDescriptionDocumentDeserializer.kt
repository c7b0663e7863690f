/*
 * Reads a DatasetDescription from CBOR by scanning the struct's fields in whatever order they
 * arrive and assigning each recognised one to a builder. The builder is built after the struct
 * closes. Enum fields are read as strings and converted through their fromValue functions. The
 * nested DatasetStats struct is decoded by deserializeDatasetStatsDocument on the same
 * deserializer.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DatasetDescription
import aws.sdk.kotlin.services.rekognition.model.DatasetStatus
import aws.sdk.kotlin.services.rekognition.model.DatasetStatusMessageCode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTimestamp"))

private val DATASETSTATS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DatasetStats"))

private val LASTUPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdatedTimestamp"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))

private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatusMessage"))

private val STATUSMESSAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("StatusMessageCode"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DatasetDescription"))
    field(CREATIONTIMESTAMP_DESCRIPTOR)
    field(DATASETSTATS_DESCRIPTOR)
    field(LASTUPDATEDTIMESTAMP_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
    field(STATUSMESSAGECODE_DESCRIPTOR)
}

public fun deserializeDatasetDescriptionDocument(deserializer: CborDeserializer): DatasetDescription {
    val builder = DatasetDescription.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is decoded with EPOCH_SECONDS, so the CBOR number counts seconds
                // from the Unix epoch; for example, a value of 60 is one minute after the epoch.
                CREATIONTIMESTAMP_DESCRIPTOR.index -> builder.creationTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The outer deserializer is passed in, so the nested struct's fields are consumed
                // from the current stream position before this loop looks for its next field.
                DATASETSTATS_DESCRIPTOR.index -> builder.datasetStats = deserializeDatasetStatsDocument(deserializer)
                LASTUPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.lastUpdatedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The status arrives as a plain string and becomes a DatasetStatus only through
                // fromValue; StatusMessageCode below is handled the same way.
                STATUS_DESCRIPTOR.index -> builder.status = DatasetStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                STATUSMESSAGECODE_DESCRIPTOR.index -> builder.statusMessageCode = DatasetStatusMessageCode.fromValue(deserializeString())
                // A null index ends the loop at the struct's close. An unrecognised field falls to
                // skipValue, so the fields after it still decode.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
