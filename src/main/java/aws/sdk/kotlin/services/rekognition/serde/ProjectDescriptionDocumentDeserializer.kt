/*
 * Turns a CBOR-encoded ProjectDescription into a ProjectDescription by dispatching on each field's
 * descriptor index. Enum fields are read as strings and converted with their type's fromValue. The
 * creation time is decoded as epoch seconds, and Datasets is read as a list of nested
 * DatasetMetadata values through deserializeDatasetMetadataDocument. Unknown fields are skipped,
 * and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.CustomizationFeature
import aws.sdk.kotlin.services.rekognition.model.DatasetMetadata
import aws.sdk.kotlin.services.rekognition.model.ProjectAutoUpdate
import aws.sdk.kotlin.services.rekognition.model.ProjectDescription
import aws.sdk.kotlin.services.rekognition.model.ProjectStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Fields of kind Enum are still read with deserializeString. The kind here only describes the
 * field to the descriptor.
 */
private val AUTOUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AutoUpdate"))
private val CREATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTimestamp"))
private val DATASETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Datasets"))
private val FEATURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Feature"))
private val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ProjectArn"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProjectDescription"))
    field(AUTOUPDATE_DESCRIPTOR)
    field(CREATIONTIMESTAMP_DESCRIPTOR)
    field(DATASETS_DESCRIPTOR)
    field(FEATURE_DESCRIPTOR)
    field(PROJECTARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

internal fun CborDeserializer.deserializeProjectDescriptionDocument(): ProjectDescription {
    val builder = ProjectDescription.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AUTOUPDATE_DESCRIPTOR.index -> builder.autoUpdate = ProjectAutoUpdate.fromValue(deserializeString())
                // EPOCH_SECONDS makes the value count seconds from the Unix epoch, so a value of
                // 60 decodes to one minute after it.
                CREATIONTIMESTAMP_DESCRIPTOR.index -> builder.creationTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DATASETS_DESCRIPTOR.index -> builder.datasets = deserializeList(DATASETS_DESCRIPTOR) {
                    // Each Datasets occurrence builds a new list, so an empty CBOR array yields an
                    // empty list rather than null. A repeated Datasets key replaces the earlier
                    // list.
                    val col0 = mutableListOf<DatasetMetadata>()
                    while (hasNextElement()) {
                        // A null element fails the whole response with DeserializationException
                        // instead of being dropped or stored as null.
                        val el0 = if (nextHasValue()) {
                            deserializeDatasetMetadataDocument()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Datasets'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                FEATURE_DESCRIPTOR.index -> builder.feature = CustomizationFeature.fromValue(deserializeString())
                PROJECTARN_DESCRIPTOR.index -> builder.projectArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ProjectStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every field has been read, so it sees the complete builder
    // state before build.
    builder.correctErrors()
    return builder.build()
}
