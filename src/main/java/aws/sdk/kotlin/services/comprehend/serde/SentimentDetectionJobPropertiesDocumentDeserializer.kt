/*
 * Reads a SentimentDetectionJobProperties from a CBOR struct. The deserializer walks the struct's
 * keys, matches each against the indexes of the field descriptors registered in OBJ_DESCRIPTOR,
 * and stores the decoded value on a Builder. Strings and epoch-second timestamps are read
 * directly, the two enums are converted from their string form, and the three nested structs are
 * handed to their own document deserializers with the same CborDeserializer. Once the struct ends,
 * the builder is corrected and built into the result.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.LanguageCode
import aws.sdk.kotlin.services.comprehend.model.SentimentDetectionJobProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeSentimentDetectionJobPropertiesDocument(deserializer: CborDeserializer): SentimentDetectionJobProperties {
    val builder = SentimentDetectionJobProperties.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop exits only when findNextFieldIndex returns null, which happens once the struct
        // has no more keys. Keys without a descriptor reach else and are skipped, which keeps the
        // stream aligned for the next key. A repeated key overwrites the earlier builder value,
        // and a missing key leaves that property unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DATAACCESSROLEARN_DESCRIPTOR.index -> builder.dataAccessRoleArn = deserializeString()
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested struct is read from the same CborDeserializer, so its bytes are
                // consumed before the loop looks for the next key.
                INPUTDATACONFIG_DESCRIPTOR.index -> builder.inputDataConfig = deserializeInputDataConfigDocument(deserializer)
                JOBARN_DESCRIPTOR.index -> builder.jobArn = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                JOBNAME_DESCRIPTOR.index -> builder.jobName = deserializeString()
                // The value arrives as a string and is mapped through JobStatus.fromValue;
                // LanguageCode on the next line is handled the same way.
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = deserializeString().let { JobStatus.fromValue(it) }
                LANGUAGECODE_DESCRIPTOR.index -> builder.languageCode = deserializeString().let { LanguageCode.fromValue(it) }
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                OUTPUTDATACONFIG_DESCRIPTOR.index -> builder.outputDataConfig = deserializeOutputDataConfigDocument(deserializer)
                SUBMITTIME_DESCRIPTOR.index -> builder.submitTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                VOLUMEKMSKEYID_DESCRIPTOR.index -> builder.volumeKmsKeyId = deserializeString()
                VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeVpcConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is called on the filled builder before build, so any changes it makes are
    // reflected in the returned object.
    builder.correctErrors()
    return builder.build()
}

private val DATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DataAccessRoleArn"))

private val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndTime"))

private val INPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InputDataConfig"))

private val JOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobArn"))

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))

private val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobName"))

private val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("JobStatus"))

private val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LanguageCode"))

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OUTPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OutputDataConfig"))

private val SUBMITTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmitTime"))

private val VOLUMEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VolumeKmsKeyId"))

private val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VpcConfig"))

/**
 * Each descriptor must be listed here for its index to match in the loop above. This val must also
 * stay below the field descriptors, because top-level vals initialize in text order.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SentimentDetectionJobProperties"))
    field(DATAACCESSROLEARN_DESCRIPTOR)
    field(ENDTIME_DESCRIPTOR)
    field(INPUTDATACONFIG_DESCRIPTOR)
    field(JOBARN_DESCRIPTOR)
    field(JOBID_DESCRIPTOR)
    field(JOBNAME_DESCRIPTOR)
    field(JOBSTATUS_DESCRIPTOR)
    field(LANGUAGECODE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(OUTPUTDATACONFIG_DESCRIPTOR)
    field(SUBMITTIME_DESCRIPTOR)
    field(VOLUMEKMSKEYID_DESCRIPTOR)
    field(VPCCONFIG_DESCRIPTOR)
}
