/*
 * Reads one ActionExecution from a CBOR map, filling a builder field by field until the map ends.
 * OBJ_DESCRIPTOR registers the recognised keys, and the loop dispatches on the index that
 * findNextFieldIndex reports. The nested errorDetails map is read by
 * deserializeErrorDetailsDocument on the same deserializer. That call consumes the whole nested
 * value before the loop reads the next key.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionExecution
import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ACTIONEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("actionExecutionId"))
private val ERRORDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("errorDetails"))
private val EXTERNALEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("externalExecutionId"))
private val EXTERNALEXECUTIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("externalExecutionUrl"))
private val LASTSTATUSCHANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastStatusChange"))
private val LASTUPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("lastUpdatedBy"))
private val LOGSTREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("logStreamARN"))
private val PERCENTCOMPLETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("percentComplete"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
private val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("summary"))
private val TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("token"))

/**
 * Registering a descriptor here is what lets its key be recognised; a key that is not registered
 * is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionExecution"))
    field(ACTIONEXECUTIONID_DESCRIPTOR)
    field(ERRORDETAILS_DESCRIPTOR)
    field(EXTERNALEXECUTIONID_DESCRIPTOR)
    field(EXTERNALEXECUTIONURL_DESCRIPTOR)
    field(LASTSTATUSCHANGE_DESCRIPTOR)
    field(LASTUPDATEDBY_DESCRIPTOR)
    field(LOGSTREAMARN_DESCRIPTOR)
    field(PERCENTCOMPLETE_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(SUMMARY_DESCRIPTOR)
    field(TOKEN_DESCRIPTOR)
}

fun deserializeActionExecutionDocument(deserializer: CborDeserializer): ActionExecution {
    val builder = ActionExecution.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIONEXECUTIONID_DESCRIPTOR.index -> builder.actionExecutionId = deserializeString()
                // The same deserializer instance is passed on, so the nested reader continues from
                // the current stream position.
                ERRORDETAILS_DESCRIPTOR.index -> builder.errorDetails = deserializeErrorDetailsDocument(deserializer)
                EXTERNALEXECUTIONID_DESCRIPTOR.index -> builder.externalExecutionId = deserializeString()
                EXTERNALEXECUTIONURL_DESCRIPTOR.index -> builder.externalExecutionUrl = deserializeString()
                // The value is read as epoch seconds; for example, 3600 becomes one hour after the
                // Unix epoch.
                LASTSTATUSCHANGE_DESCRIPTOR.index -> builder.lastStatusChange = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDBY_DESCRIPTOR.index -> builder.lastUpdatedBy = deserializeString()
                LOGSTREAMARN_DESCRIPTOR.index -> builder.logStreamArn = deserializeString()
                // This is read as an Int without a range check here, so any integer the stream
                // holds is stored as-is.
                PERCENTCOMPLETE_DESCRIPTOR.index -> builder.percentComplete = deserializeInt()
                // The status is read as a string and converted with
                // ActionExecutionStatus.fromValue, matching how the other reader in this package
                // handles status.
                STATUS_DESCRIPTOR.index -> builder.status = ActionExecutionStatus.fromValue(deserializeString())
                SUMMARY_DESCRIPTOR.index -> builder.summary = deserializeString()
                TOKEN_DESCRIPTOR.index -> builder.token = deserializeString()
                // Null marks the end of the map. Unknown keys fall to else, where skipValue
                // discards their value so the stream stays aligned on the next key. A repeated key
                // keeps its last value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called only after the loop finishes, so it works on every field that was read before
    // build() produces the result.
    builder.correctErrors()
    return builder.build()
}
