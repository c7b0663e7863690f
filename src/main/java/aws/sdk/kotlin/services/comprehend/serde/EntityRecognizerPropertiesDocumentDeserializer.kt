/*
 * Reads one EntityRecognizerProperties structure from a CBOR stream into its builder. Each wire
 * key has a field descriptor giving its CBOR key name and serial kind, and all eighteen are
 * registered in OBJ_DESCRIPTOR. deserializeStruct uses OBJ_DESCRIPTOR to turn each key into a
 * field index. The loop dispatches on that index and reads strings, epoch-second timestamps, enum
 * strings or nested structures, then calls correctErrors on the builder before building the
 * result.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerProperties
import aws.sdk.kotlin.services.comprehend.model.LanguageCode
import aws.sdk.kotlin.services.comprehend.model.ModelStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Key names must match the CBOR map keys exactly, since a key that matches no registered
 * descriptor takes the skipValue branch instead of being read.
 */
private val DATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DataAccessRoleArn"))

private val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndTime"))

private val ENTITYRECOGNIZERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EntityRecognizerArn"))

private val FLYWHEELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FlywheelArn"))

/**
 * Struct-kind fields are read by their own document deserializers, which the loop calls with the
 * same CborDeserializer so that they continue from the current position.
 */
private val INPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InputDataConfig"))

/**
 * The kind is Enum, yet the loop reads the value as a string and maps it through
 * LanguageCode.fromValue.
 */
private val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LanguageCode"))

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val MODELKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ModelKmsKeyId"))

private val OUTPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OutputDataConfig"))

private val RECOGNIZERMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RecognizerMetadata"))

private val SOURCEMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceModelArn"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))

private val SUBMITTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmitTime"))

private val TRAININGENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("TrainingEndTime"))

private val TRAININGSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("TrainingStartTime"))

private val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionName"))

private val VOLUMEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VolumeKmsKeyId"))

private val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VpcConfig"))

/**
 * Registering a descriptor here gives it the index that findNextFieldIndex returns and that the
 * when branches compare against, and the trait names the structure.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("EntityRecognizerProperties"))
    field(DATAACCESSROLEARN_DESCRIPTOR)
    field(ENDTIME_DESCRIPTOR)
    field(ENTITYRECOGNIZERARN_DESCRIPTOR)
    field(FLYWHEELARN_DESCRIPTOR)
    field(INPUTDATACONFIG_DESCRIPTOR)
    field(LANGUAGECODE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(MODELKMSKEYID_DESCRIPTOR)
    field(OUTPUTDATACONFIG_DESCRIPTOR)
    field(RECOGNIZERMETADATA_DESCRIPTOR)
    field(SOURCEMODELARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(SUBMITTIME_DESCRIPTOR)
    field(TRAININGENDTIME_DESCRIPTOR)
    field(TRAININGSTARTTIME_DESCRIPTOR)
    field(VERSIONNAME_DESCRIPTOR)
    field(VOLUMEKMSKEYID_DESCRIPTOR)
    field(VPCCONFIG_DESCRIPTOR)
}

/**
 * Builds the properties from the struct that starts at the deserializer's current position. Keys
 * may come in any order, a key seen twice keeps its last value, and a key never seen leaves that
 * builder property unassigned.
 */
internal fun deserializeEntityRecognizerPropertiesDocument(deserializer: CborDeserializer): EntityRecognizerProperties {
    val builder = EntityRecognizerProperties.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass consumes one key and its value, and the loop ends only when findNextFieldIndex
        // returns null.
        loop@while(true) {
            when(findNextFieldIndex()) {
                DATAACCESSROLEARN_DESCRIPTOR.index -> builder.dataAccessRoleArn = deserializeString()
                // The number is read as seconds since the Unix epoch, so 90 becomes an instant 90
                // seconds after it.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENTITYRECOGNIZERARN_DESCRIPTOR.index -> builder.entityRecognizerArn = deserializeString()
                FLYWHEELARN_DESCRIPTOR.index -> builder.flywheelArn = deserializeString()
                // The nested call is given the outer deserializer rather than the struct scope,
                // and it must consume the whole nested map before control returns here.
                INPUTDATACONFIG_DESCRIPTOR.index -> builder.inputDataConfig = deserializeEntityRecognizerInputDataConfigDocument(deserializer)
                LANGUAGECODE_DESCRIPTOR.index -> builder.languageCode = LanguageCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                MODELKMSKEYID_DESCRIPTOR.index -> builder.modelKmsKeyId = deserializeString()
                OUTPUTDATACONFIG_DESCRIPTOR.index -> builder.outputDataConfig = deserializeEntityRecognizerOutputDataConfigDocument(deserializer)
                RECOGNIZERMETADATA_DESCRIPTOR.index -> builder.recognizerMetadata = deserializeEntityRecognizerMetadataDocument(deserializer)
                SOURCEMODELARN_DESCRIPTOR.index -> builder.sourceModelArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ModelStatus.fromValue(deserializeString())
                SUBMITTIME_DESCRIPTOR.index -> builder.submitTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TRAININGENDTIME_DESCRIPTOR.index -> builder.trainingEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TRAININGSTARTTIME_DESCRIPTOR.index -> builder.trainingStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                VERSIONNAME_DESCRIPTOR.index -> builder.versionName = deserializeString()
                VOLUMEKMSKEYID_DESCRIPTOR.index -> builder.volumeKmsKeyId = deserializeString()
                VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeVpcConfigDocument(deserializer)
                // Null means there are no more keys. Any other index not listed goes to skipValue,
                // which discards the value so that the next key is read in place.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been read and before build, so it sees the builder's final state.
    builder.correctErrors()
            return builder.build()
}
