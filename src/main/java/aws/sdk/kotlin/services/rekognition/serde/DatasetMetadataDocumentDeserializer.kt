/*
 * Decodes a DatasetMetadata CBOR map through an extension on CborDeserializer, so callers invoke
 * it on the stream they are already reading. Timestamps are read as epoch seconds. The two enum
 * fields are read as strings and mapped through fromValue. Unknown keys are skipped, and the
 * builder is finished with correctErrors before build.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DatasetMetadata
import aws.sdk.kotlin.services.rekognition.model.DatasetStatus
import aws.sdk.kotlin.services.rekognition.model.DatasetStatusMessageCode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Timestamp kind here works together with the EPOCH_SECONDS format used when this field is read.
 */
private val CREATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTimestamp"))
private val DATASETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DatasetArn"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatusMessage"))
private val STATUSMESSAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("StatusMessageCode"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DatasetMetadata"))
    field(CREATIONTIMESTAMP_DESCRIPTOR)
    field(DATASETARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
    field(STATUSMESSAGECODE_DESCRIPTOR)
}

/**
 * Because this is an extension, the struct read runs on the receiver stream itself and needs no
 * separate deserializer argument.
 */
internal fun CborDeserializer.deserializeDatasetMetadataDocument(): DatasetMetadata {
    val builder = DatasetMetadata.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is taken as seconds since the Unix epoch. A raw value of 1700000000 is
                // read as that many seconds, not milliseconds.
                CREATIONTIMESTAMP_DESCRIPTOR.index -> builder.creationTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DATASETARN_DESCRIPTOR.index -> builder.datasetArn = deserializeString()
                // The wire carries the enum as a string, and fromValue turns it into a
                // DatasetStatus.
                STATUS_DESCRIPTOR.index -> builder.status = DatasetStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // Same string-to-enum path as Status, using the message-code enum.
                STATUSMESSAGECODE_DESCRIPTOR.index -> builder.statusMessageCode = DatasetStatusMessageCode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
