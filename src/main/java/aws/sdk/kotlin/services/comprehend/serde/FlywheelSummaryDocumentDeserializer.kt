/*
 * Decodes one CBOR map into a FlywheelSummary, a shorter form of the properties decoding with no
 * nested structures. The descriptors registered in OBJ_DESCRIPTOR map each incoming key to a
 * builder property. Strings, epoch-second timestamps and string-coded enums are read directly, and
 * unknown keys are skipped. The builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.FlywheelStatus
import aws.sdk.kotlin.services.comprehend.model.FlywheelSummary
import aws.sdk.kotlin.services.comprehend.model.ModelType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * These keys must match the CBOR field names exactly; the object descriptor below has its own
 * list, separate from the one in the properties decoder.
 */
private val ACTIVEMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ActiveModelArn"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val DATALAKES3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DataLakeS3Uri"))
private val FLYWHEELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FlywheelArn"))
private val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))
private val LATESTFLYWHEELITERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LatestFlywheelIteration"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val MODELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ModelType"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
/**
 * Field registration order gives each descriptor the index that the when branches below compare
 * against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FlywheelSummary"))
    field(ACTIVEMODELARN_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(DATALAKES3URI_DESCRIPTOR)
    field(FLYWHEELARN_DESCRIPTOR)
    field(LASTMODIFIEDTIME_DESCRIPTOR)
    field(LATESTFLYWHEELITERATION_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(MODELTYPE_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

public fun deserializeFlywheelSummaryDocument(deserializer: CborDeserializer): FlywheelSummary {
    val builder = FlywheelSummary.Builder()
    // A key repeated in the input overwrites the earlier assignment, and any field that is absent
    // leaves its builder property unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ACTIVEMODELARN_DESCRIPTOR.index -> builder.activeModelArn = deserializeString()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DATALAKES3URI_DESCRIPTOR.index -> builder.dataLakeS3Uri = deserializeString()
                FLYWHEELARN_DESCRIPTOR.index -> builder.flywheelArn = deserializeString()
                // Both timestamp fields use EPOCH_SECONDS, so a value of 60 decodes to one minute
                // after the Unix epoch.
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LATESTFLYWHEELITERATION_DESCRIPTOR.index -> builder.latestFlywheelIteration = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // ModelType and FlywheelStatus arrive as strings and are converted by each enum's
                // fromValue.
                MODELTYPE_DESCRIPTOR.index -> builder.modelType = deserializeString().let { ModelType.fromValue(it) }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { FlywheelStatus.fromValue(it) }
                // Reading stops at the end of the map, and any key with no matching descriptor is
                // consumed by skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder goes through correctErrors before the FlywheelSummary is built.
    return builder.correctErrors().build()
}
