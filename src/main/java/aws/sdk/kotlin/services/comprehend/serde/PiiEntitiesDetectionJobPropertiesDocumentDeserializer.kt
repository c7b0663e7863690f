/*
 * Decodes a CBOR map of job properties into a PiiEntitiesDetectionJobProperties model. The private
 * field descriptors name each expected key and its wire kind. The object descriptor groups them so
 * the deserializer can turn a key into a field index. The function then walks the map and routes
 * each index to a builder property. It hands the three nested configurations to their own document
 * deserializers, using the same deserializer, and calls correctErrors before build.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.LanguageCode
import aws.sdk.kotlin.services.comprehend.model.PiiEntitiesDetectionJobProperties
import aws.sdk.kotlin.services.comprehend.model.PiiEntitiesDetectionMode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val DATAACCESSROLEARNDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("DataAccessRoleArn"))

/**
 * Timestamp fields are declared as SerialKind.Timestamp, and the reads below decode them as epoch
 * seconds.
 */
private val ENDTIMEDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndTime"))

/**
 * Struct-kind fields are not read by this function; their values go to the matching nested
 * deserializer.
 */
private val INPUTDATACONFIGDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InputDataConfig"))

private val JOBARNDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobArn"))

private val JOBIDDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))

private val JOBNAMEDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobName"))

private val JOBSTATUSDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("JobStatus"))

private val LANGUAGECODEDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LanguageCode"))

private val MESSAGEDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val MODEDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Mode"))

private val OUTPUTDATACONFIGDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OutputDataConfig"))

private val REDACTIONCONFIGDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RedactionConfig"))

private val SUBMITTIMEDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmitTime"))

/**
 * The trait gives the object's serial name. Each field() call registers a descriptor so
 * findNextFieldIndex can map a key to that descriptor's index. A key not registered here falls to
 * the else branch.
 */
private val PiiEntitiesDetectionJobPropertiesDocumentDescriptor: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("PiiEntitiesDetectionJobProperties"))
    field(DATAACCESSROLEARNDescriptor)
    field(ENDTIMEDescriptor)
    field(INPUTDATACONFIGDescriptor)
    field(JOBARNDescriptor)
    field(JOBIDDescriptor)
    field(JOBNAMEDescriptor)
    field(JOBSTATUSDescriptor)
    field(LANGUAGECODEDescriptor)
    field(MESSAGEDescriptor)
    field(MODEDescriptor)
    field(OUTPUTDATACONFIGDescriptor)
    field(REDACTIONCONFIGDescriptor)
    field(SUBMITTIMEDescriptor)
}

internal fun deserializePiiEntitiesDetectionJobPropertiesDocument(deserializer: CborDeserializer): PiiEntitiesDetectionJobProperties  {
    val builder = PiiEntitiesDetectionJobProperties.Builder()
    val FD = PiiEntitiesDetectionJobPropertiesDocumentDescriptor
    deserializer.deserializeStruct(FD) {
        // Reads one key per pass until findNextFieldIndex returns null at the end of the map. A
        // key seen twice overwrites the earlier value, and a key never seen leaves its builder
        // property unset.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                DATAACCESSROLEARNDescriptor.index -> builder.dataAccessRoleArn = deserializeString()
                ENDTIMEDescriptor.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Passes the same deserializer so the nested map is read in place, leaving the
                // cursor after it when the loop resumes.
                INPUTDATACONFIGDescriptor.index -> builder.inputDataConfig = deserializeInputDataConfigDocument(deserializer )
                JOBARNDescriptor.index -> builder.jobArn = deserializeString()
                JOBIDDescriptor.index -> builder.jobId = deserializeString()
                JOBNAMEDescriptor.index -> builder.jobName = deserializeString()
                // Enum values arrive as strings and are converted by the model type's fromValue.
                JOBSTATUSDescriptor.index -> builder.jobStatus = JobStatus.fromValue(deserializeString())
                LANGUAGECODEDescriptor.index -> builder.languageCode = LanguageCode.fromValue(deserializeString())
                MESSAGEDescriptor.index -> builder.message = deserializeString()
                MODEDescriptor.index -> builder.mode = PiiEntitiesDetectionMode.fromValue(deserializeString())
                OUTPUTDATACONFIGDescriptor.index -> builder.outputDataConfig = deserializePiiOutputDataConfigDocument(deserializer )
                REDACTIONCONFIGDescriptor.index -> builder.redactionConfig = deserializeRedactionConfigDocument(deserializer )
                SUBMITTIMEDescriptor.index -> builder.submitTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Null exits the labelled loop itself, not just the when. Unknown keys go to
                // skipValue, which consumes their value so the next key read stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field is read and before build, so it sees the final builder state.
    builder.correctErrors()
    return builder.build()
}
