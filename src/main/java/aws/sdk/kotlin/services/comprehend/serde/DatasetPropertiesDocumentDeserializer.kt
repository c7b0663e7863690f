/*
 * Reads a DatasetProperties struct from a CBOR deserializer shared with its caller. Each key found
 * is matched to a descriptor index and decoded by its kind. Strings are read directly, DatasetType
 * and Status go through fromValue on their string, CreationTime and EndTime become epoch-second
 * instants, and NumberOfDocuments becomes a Long. Unknown keys are skipped, and correctErrors runs
 * before the builder is built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DatasetProperties
import aws.sdk.kotlin.services.comprehend.model.DatasetStatus
import aws.sdk.kotlin.services.comprehend.model.DatasetType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val DATASETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DatasetArn"))
private val DATASETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DatasetName"))
private val DATASETS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DatasetS3Uri"))
private val DATASETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DatasetType"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndTime"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val NUMBEROFDOCUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("NumberOfDocuments"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
/**
 * Registers all ten fields under the DatasetProperties name; only these keys can match the when
 * branches below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DatasetProperties"))
    field(CREATIONTIME_DESCRIPTOR)
    field(DATASETARN_DESCRIPTOR)
    field(DATASETNAME_DESCRIPTOR)
    field(DATASETS3URI_DESCRIPTOR)
    field(DATASETTYPE_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(ENDTIME_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(NUMBEROFDOCUMENTS_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

internal fun deserializeDatasetPropertiesDocument(deserializer: CborDeserializer): DatasetProperties {
    val builder = DatasetProperties.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read in whatever order the map holds them. A repeated key overwrites the
        // earlier builder value, since each branch is a plain assignment.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Read as epoch seconds, so a value of 90 gives an instant 90 seconds after the
                // Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DATASETARN_DESCRIPTOR.index -> builder.datasetArn = deserializeString()
                DATASETNAME_DESCRIPTOR.index -> builder.datasetName = deserializeString()
                DATASETS3URI_DESCRIPTOR.index -> builder.datasetS3Uri = deserializeString()
                // The wire value is a string, which fromValue maps to a DatasetType.
                DATASETTYPE_DESCRIPTOR.index -> builder.datasetType = DatasetType.fromValue(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Stored as a Long, so counts beyond the Int range still fit.
                NUMBEROFDOCUMENTS_DESCRIPTOR.index -> builder.numberOfDocuments = deserializeLong()
                STATUS_DESCRIPTOR.index -> builder.status = DatasetStatus.fromValue(deserializeString())
                // null means there are no more keys. Any other index, such as one for a key the
                // descriptor does not know, has its value skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Applied after the whole map is read, so it sees every field that arrived.
    builder.correctErrors()
    return builder.build()
}
