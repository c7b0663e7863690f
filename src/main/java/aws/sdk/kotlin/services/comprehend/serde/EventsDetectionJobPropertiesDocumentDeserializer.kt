/*
 * Reads a CBOR-encoded EventsDetectionJobProperties structure into its model type, one field at a
 * time. The field descriptors give each CBOR key and its kind, and the object descriptor groups
 * them so the struct reader can turn an incoming key into a descriptor index. As each known key
 * arrives, the read function fills a builder. Nested structs go to their own document
 * deserializers on the same deserializer, and unknown keys are skipped. When no keys remain, the
 * builder is corrected and built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EventsDetectionJobProperties
import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.LanguageCode
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val DATAACCESSROLEARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("DataAccessRoleArn"))
/**
 * Both timestamp fields are read as epoch seconds in the function below; the descriptor records
 * only the kind.
 */
private val ENDTIME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndTime"))
private val INPUTDATACONFIG_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InputDataConfig"))
private val JOBARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobArn"))
private val JOBID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))
private val JOBNAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobName"))
private val JOBSTATUS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("JobStatus"))
private val LANGUAGECODE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LanguageCode"))
private val MESSAGE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OUTPUTDATACONFIG_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OutputDataConfig"))
private val SUBMITTIME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmitTime"))
/**
 * A list of strings, read element by element; any null element aborts the whole read.
 */
private val TARGETEVENTTYPES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("TargetEventTypes"))

/**
 * Registering each field here is what lets findNextFieldIndex match an incoming key to one of the
 * indices tested below. A field left out would fall through to skipValue.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("EventsDetectionJobProperties"))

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
    field(TARGETEVENTTYPES_DESCRIPTOR)
}

public fun deserializeEventsDetectionJobPropertiesDocument(deserializer: CborDeserializer): EventsDetectionJobProperties {
    val builder = EventsDetectionJobProperties.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order and any subset, so the loop keeps asking for the next key
        // until findNextFieldIndex returns null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATAACCESSROLEARN_DESCRIPTOR.index -> builder.dataAccessRoleArn = deserializeString()
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Nested structs are read by their own deserializer from the same stream, so it
                // must consume exactly that value before this loop continues.
                INPUTDATACONFIG_DESCRIPTOR.index -> builder.inputDataConfig = deserializeInputDataConfigDocument(deserializer)
                JOBARN_DESCRIPTOR.index -> builder.jobArn = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                JOBNAME_DESCRIPTOR.index -> builder.jobName = deserializeString()
                // Enums arrive as plain strings and are mapped with fromValue, so the builder
                // holds the enum type rather than the raw text.
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = JobStatus.fromValue(deserializeString())
                LANGUAGECODE_DESCRIPTOR.index -> builder.languageCode = LanguageCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                OUTPUTDATACONFIG_DESCRIPTOR.index -> builder.outputDataConfig = deserializeOutputDataConfigDocument(deserializer)
                SUBMITTIME_DESCRIPTOR.index -> builder.submitTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TARGETEVENTTYPES_DESCRIPTOR.index -> builder.targetEventTypes = deserializer.deserializeList(TARGETEVENTTYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // For example, an incoming list of one string followed by a null fails at
                        // the second element instead of storing a one-item list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'TargetEventTypes'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                // null ends the struct. Any other unmatched index is a key this model does not
                // list, and skipValue discards its value so reading can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the whole struct has been consumed, so it sees every field the payload
    // supplied.
    builder.correctErrors()
    return builder.build()
}
