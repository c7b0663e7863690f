/*
 * Turns the DescribeTask reply from DataSync, encoded as rpcv2Cbor, into a DescribeTaskResponse,
 * or throws a DataSyncException. DescribeTaskOperationDeserializer.deserialize first checks the
 * HTTP status. A failed call goes to throwDescribeTaskError, which reads the error code and picks
 * an exception. A successful call fills a builder through deserializeDescribeTaskOperationBody.
 * That function matches each CBOR map key to one of the private field descriptors below, and
 * OBJ_DESCRIPTOR ties those descriptors together so the reader can resolve keys.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeTaskResponse
import aws.sdk.kotlin.services.datasync.model.FilterRule
import aws.sdk.kotlin.services.datasync.model.TaskMode
import aws.sdk.kotlin.services.datasync.model.TaskStatus
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

/**
 * Declared to return Nothing: each path through it ends in a throw, so callers can treat a call to
 * it as the end of their own control flow.
 */
internal fun throwDescribeTaskError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Rebuilds the response around the bytes already read, and copies the call with it, so the
    // per-code deserializers below, which receive updatedCall, get the same body.
    val builtResponse = call.response.withPayload(payload)
    val updatedCall = call.copy(response = builtResponse)
    // Only the error code and message are pulled out here; a body that is not valid CBOR error
    // data still yields a DataSyncException, with the parse failure as its cause.
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (cause: Exception) {
        val ex = DataSyncException("Failed to parse response as 'rpcv2Cbor' error", cause)
        // Error details are null because parsing failed, so only response-level metadata can be
        // attached.
        setAseErrorMetadata(ex, updatedCall.response, null)
        throw ex
    }
    // Only two codes get their own exception type; any other code, including one this client does
    // not know, becomes a plain DataSyncException with the server's message.
    val ex: DataSyncException = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, updatedCall, payload) as DataSyncException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, updatedCall, payload) as DataSyncException
        else -> DataSyncException(errorDetails.message)
    }
    // Attaches the parsed code and message to whichever exception was chosen, so the generic
    // fallback still exposes them.
    setAseErrorMetadata(ex, builtResponse, errorDetails)
    throw ex
}

/**
 * Fields are read in whatever order they appear in the map. Any field that is absent keeps the
 * builder's unset value, and a repeated key overwrites the earlier value.
 */
internal fun deserializeDescribeTaskOperationBody(builder: DescribeTaskResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the map has no more entries and ends the loop. A key that matches
            // no registered descriptor is skipped whole, so extra fields in a reply do not break
            // parsing.
            when (findNextFieldIndex()) {
                CLOUDWATCHLOGGROUPARN_DESCRIPTOR.index -> builder.cloudWatchLogGroupArn = deserializeString()
                // The wire value is read as seconds since the Unix epoch, so a number such as 1.5
                // maps to 1.5 seconds after that epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CURRENTTASKEXECUTIONARN_DESCRIPTOR.index -> builder.currentTaskExecutionArn = deserializeString()
                DESTINATIONLOCATIONARN_DESCRIPTOR.index -> builder.destinationLocationArn = deserializeString()
                // Each list field is built fresh, so an empty CBOR array gives an empty list
                // rather than leaving the field unset.
                DESTINATIONNETWORKINTERFACEARNS_DESCRIPTOR.index -> builder.destinationNetworkInterfaceArns = deserializer.deserializeList(DESTINATIONNETWORKINTERFACEARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A null element fails the whole response instead of being dropped: for
                        // example, an array of [arn, null] throws on its second element.
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'DestinationNetworkInterfaceArns'.") }
                        col0.add(el0)
                    }
                    col0
                }
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORDETAIL_DESCRIPTOR.index -> builder.errorDetail = deserializeString()
                EXCLUDES_DESCRIPTOR.index -> builder.excludes = deserializer.deserializeList(EXCLUDES_DESCRIPTOR) {
                    val col1 = mutableListOf<FilterRule>()
                    while (hasNextElement()) {
                        // The nested reader continues from the current position of the same
                        // deserializer, so it must consume exactly one FilterRule map and nothing
                        // after it.
                        val el1 = if (nextHasValue()) { deserializeFilterRuleDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Excludes'.") }
                        col1.add(el1)
                    }
                    col1
                }
                INCLUDES_DESCRIPTOR.index -> builder.includes = deserializer.deserializeList(INCLUDES_DESCRIPTOR) {
                    val col2 = mutableListOf<FilterRule>()
                    while (hasNextElement()) {
                        val el2 = if (nextHasValue()) { deserializeFilterRuleDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Includes'.") }
                        col2.add(el2)
                    }
                    col2
                }
                // Struct-valued fields are handed to their own document readers, which share this
                // deserializer's position.
                MANIFESTCONFIG_DESCRIPTOR.index -> builder.manifestConfig = deserializeManifestConfigDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OPTIONS_DESCRIPTOR.index -> builder.options = deserializeOptionsDocument(deserializer)
                SCHEDULE_DESCRIPTOR.index -> builder.schedule = deserializeTaskScheduleDocument(deserializer)
                SCHEDULEDETAILS_DESCRIPTOR.index -> builder.scheduleDetails = deserializeTaskScheduleDetailsDocument(deserializer)
                SOURCELOCATIONARN_DESCRIPTOR.index -> builder.sourceLocationArn = deserializeString()
                SOURCENETWORKINTERFACEARNS_DESCRIPTOR.index -> builder.sourceNetworkInterfaceArns = deserializer.deserializeList(SOURCENETWORKINTERFACEARNS_DESCRIPTOR) {
                    val col3 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el3 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'SourceNetworkInterfaceArns'.") }
                        col3.add(el3)
                    }
                    col3
                }
                // The raw string is kept as read and converted with TaskStatus.fromValue; TaskMode
                // below is handled the same way.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { TaskStatus.fromValue(it) }
                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()
                TASKMODE_DESCRIPTOR.index -> builder.taskMode = deserializeString().let { TaskMode.fromValue(it) }
                TASKREPORTCONFIG_DESCRIPTOR.index -> builder.taskReportConfig = deserializeTaskReportConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Each descriptor pairs a value kind with the exact CBOR key used on the wire; a key that differs
 * in spelling or case would not match.
 */
private val CLOUDWATCHLOGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CloudWatchLogGroupArn"))

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))

private val CURRENTTASKEXECUTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CurrentTaskExecutionArn"))

private val DESTINATIONLOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DestinationLocationArn"))

private val DESTINATIONNETWORKINTERFACEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DestinationNetworkInterfaceArns"))

private val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorCode"))

private val ERRORDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorDetail"))

private val EXCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Excludes"))

private val INCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Includes"))

private val MANIFESTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ManifestConfig"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Options"))

private val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Schedule"))

private val SCHEDULEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ScheduleDetails"))

private val SOURCELOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceLocationArn"))

private val SOURCENETWORKINTERFACEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SourceNetworkInterfaceArns"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))

private val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TaskArn"))

private val TASKMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TaskMode"))

private val TASKREPORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("TaskReportConfig"))

/**
 * Only the fields registered here are resolved by findNextFieldIndex. Each field call places its
 * descriptor in this object's field list, and that position is the index the when branches compare
 * against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // Names the top-level structure as DescribeTaskResponse.
    trait(CborSerialName("DescribeTaskResponse"))
    field(CLOUDWATCHLOGGROUPARN_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(CURRENTTASKEXECUTIONARN_DESCRIPTOR)
    field(DESTINATIONLOCATIONARN_DESCRIPTOR)
    field(DESTINATIONNETWORKINTERFACEARNS_DESCRIPTOR)
    field(ERRORCODE_DESCRIPTOR)
    field(ERRORDETAIL_DESCRIPTOR)
    field(EXCLUDES_DESCRIPTOR)
    field(INCLUDES_DESCRIPTOR)
    field(MANIFESTCONFIG_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(OPTIONS_DESCRIPTOR)
    field(SCHEDULE_DESCRIPTOR)
    field(SCHEDULEDETAILS_DESCRIPTOR)
    field(SOURCELOCATIONARN_DESCRIPTOR)
    field(SOURCENETWORKINTERFACEARNS_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TASKARN_DESCRIPTOR)
    field(TASKMODE_DESCRIPTOR)
    field(TASKREPORTCONFIG_DESCRIPTOR)
}

/**
 * Handles only replies whose body has already been read in full into a byte array; it does not
 * stream.
 */
internal class DescribeTaskOperationDeserializer : HttpDeserializer.NonStreaming<DescribeTaskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeTaskResponse {
        // A non-success status never reaches the builder, because throwDescribeTaskError always
        // throws.
        if (!call.response.status.isSuccess()) throwDescribeTaskError(context, call, payload)
        val builder = DescribeTaskResponse.Builder()
        // A null payload skips body parsing, so the response is built with every field unset.
        if (payload != null) deserializeDescribeTaskOperationBody(builder, payload)
        // Runs on every success path, including the empty-payload one, before the response is
        // built.
        builder.correctErrors()
        return builder.build()
    }
}
