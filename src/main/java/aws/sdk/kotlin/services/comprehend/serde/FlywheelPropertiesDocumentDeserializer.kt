/*
 * Decodes one CBOR map into a FlywheelProperties through its builder. The field descriptors are
 * registered in OBJ_DESCRIPTOR, and the loop uses them to match each key it reads to a builder
 * property. Most values are read directly as strings or epoch-second instants. Two nested
 * structures go to their own document deserializers, which share the same CborDeserializer and so
 * continue reading at the current position. The builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.FlywheelProperties
import aws.sdk.kotlin.services.comprehend.model.FlywheelStatus
import aws.sdk.kotlin.services.comprehend.model.ModelType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor pairs a CBOR map key with the expected value kind, and a key is matched only if
 * its text equals the serial name exactly.
 */
private val ACTIVEMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ActiveModelArn"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val DATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DataAccessRoleArn"))
private val DATALAKES3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DataLakeS3Uri"))
private val DATASECURITYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DataSecurityConfig"))
private val FLYWHEELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FlywheelArn"))
private val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))
private val LATESTFLYWHEELITERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LatestFlywheelIteration"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val MODELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ModelType"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val TASKCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("TaskConfig"))
/**
 * Registering a field here gives it the index that findNextFieldIndex reports; a descriptor left
 * out would never match, and its value would fall to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FlywheelProperties"))
    field(ACTIVEMODELARN_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(DATAACCESSROLEARN_DESCRIPTOR)
    field(DATALAKES3URI_DESCRIPTOR)
    field(DATASECURITYCONFIG_DESCRIPTOR)
    field(FLYWHEELARN_DESCRIPTOR)
    field(LASTMODIFIEDTIME_DESCRIPTOR)
    field(LATESTFLYWHEELITERATION_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(MODELTYPE_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TASKCONFIG_DESCRIPTOR)
}

public fun deserializeFlywheelPropertiesDocument(deserializer: CborDeserializer): FlywheelProperties {
    val builder = FlywheelProperties.Builder()
    // Entries are handled in whatever order they arrive; a repeated key is assigned again, so the
    // later value wins, and a key that never appears leaves its builder property unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ACTIVEMODELARN_DESCRIPTOR.index -> builder.activeModelArn = deserializeString()
                // The timestamp is read as seconds since the Unix epoch, so a value of 0 decodes
                // to the epoch instant itself.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DATAACCESSROLEARN_DESCRIPTOR.index -> builder.dataAccessRoleArn = deserializeString()
                DATALAKES3URI_DESCRIPTOR.index -> builder.dataLakeS3Uri = deserializeString()
                // The nested map is read by passing this same deserializer along, so that decoder
                // consumes exactly that value before the loop looks for the next key.
                DATASECURITYCONFIG_DESCRIPTOR.index -> builder.dataSecurityConfig = deserializeDataSecurityConfigDocument(deserializer)
                FLYWHEELARN_DESCRIPTOR.index -> builder.flywheelArn = deserializeString()
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LATESTFLYWHEELITERATION_DESCRIPTOR.index -> builder.latestFlywheelIteration = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Enum-kind fields are read as plain strings and turned into ModelType through
                // fromValue, so the enum's own mapping decides how unrecognised text is handled.
                MODELTYPE_DESCRIPTOR.index -> builder.modelType = deserializeString().let { ModelType.fromValue(it) }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { FlywheelStatus.fromValue(it) }
                TASKCONFIG_DESCRIPTOR.index -> builder.taskConfig = deserializeTaskConfigDocument(deserializer)
                // A null index means the map has no entries left; keys this struct does not know
                // go to skipValue, so extra fields are passed over instead of stopping the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Builder values assigned above pass through correctErrors before the immutable
    // FlywheelProperties is built.
    return builder.correctErrors().build()
}
