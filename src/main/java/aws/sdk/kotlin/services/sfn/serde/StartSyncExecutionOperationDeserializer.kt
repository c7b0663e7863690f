/*
 * Turns a StartSyncExecution response body encoded as rpcv2Cbor into one of two results: a thrown
 * SfnException subtype, or values set on a StartSyncExecutionResponse builder. Error bodies go to
 * throwStartSyncExecutionError, which reads the error code and hands off to a deserializer chosen
 * for that code. Success bodies go to deserializeStartSyncExecutionOperationBody, which walks the
 * CBOR map. The file-level field descriptors are shared by OBJ_DESCRIPTOR and by the matching
 * loop, and each descriptor's index links a CBOR key to its builder property.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.SfnException
import aws.sdk.kotlin.services.sfn.model.StartSyncExecutionResponse
import aws.sdk.kotlin.services.sfn.model.SyncExecutionStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * This function always ends by throwing, and its Nothing return type lets callers use it as an
 * expression. The payload bytes are attached to a copy of the call, so the per-code deserializers
 * and the error metadata see the same body.
 */
internal fun throwStartSyncExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be decoded as an rpcv2Cbor error at all, the function throws a generic
    // SfnException with the parse failure as its cause. That exception still carries the HTTP
    // response metadata.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = SfnException("Failed to parse response as 'rpcv2Cbor' error", ex)
        e.setAseErrorMetadata(wrappedCall.response)
        throw e
    }
    // The error code string selects the modeled exception type. Any code not listed falls back to
    // a plain SfnException with the server's message, so every path still ends in a throw.
    val ex = when (errorDetails.code) {
        "StateMachineDoesNotExist" -> StateMachineDoesNotExistDeserializer().deserialize(context, wrappedCall, payload)
        "KmsInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "KmsThrottlingException" -> KmsThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "KmsAccessDeniedException" -> KmsAccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "StateMachineDeleting" -> StateMachineDeletingDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidArn" -> InvalidArnDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidName" -> InvalidNameDeserializer().deserialize(context, wrappedCall, payload)
        "StateMachineTypeNotSupported" -> StateMachineTypeNotSupportedDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidExecutionInput" -> InvalidExecutionInputDeserializer().deserialize(context, wrappedCall, payload)
        else -> SfnException(errorDetails.message)
    }
    // Metadata comes from the wrapped response, which holds the payload, and from errorDetails,
    // which holds the parsed code and message.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Each descriptor pairs a CBOR map key with its expected kind. Registering it in OBJ_DESCRIPTOR
 * gives it the index that the loop below matches on.
 */
private val BILLINGDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("billingDetails"))

private val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("cause"))

private val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("error"))

private val EXECUTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("executionArn"))

private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))

private val INPUTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("inputDetails"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val OUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("output"))

private val OUTPUTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("outputDetails"))

private val STARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("startDate"))

private val STATEMACHINEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stateMachineArn"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))

private val STOPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("stopDate"))

private val TRACEHEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("traceHeader"))

// Declared after the field descriptors so they are initialized before being registered here.
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("StartSyncExecutionResponse"))
    field(BILLINGDETAILS_DESCRIPTOR)
    field(CAUSE_DESCRIPTOR)
    field(ERROR_DESCRIPTOR)
    field(EXECUTIONARN_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(INPUTDETAILS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(OUTPUT_DESCRIPTOR)
    field(OUTPUTDETAILS_DESCRIPTOR)
    field(STARTDATE_DESCRIPTOR)
    field(STATEMACHINEARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STOPDATE_DESCRIPTOR)
    field(TRACEHEADER_DESCRIPTOR)
}

/**
 * Fills the builder in place and does not build the response. Keys absent from the payload leave
 * the builder's existing values unchanged.
 */
internal fun deserializeStartSyncExecutionOperationBody(builder: StartSyncExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns the index of the next key, or null at the end of the map. Any
        // key with no registered descriptor reaches else and is skipped, so extra fields do not
        // stop decoding.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Nested structures are read by their own document functions, which continue from
                // the same deserializer's current position.
                BILLINGDETAILS_DESCRIPTOR.index -> builder.billingDetails = deserializeBillingDetailsDocument(deserializer)
                CAUSE_DESCRIPTOR.index -> builder.cause = deserializeString()
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                EXECUTIONARN_DESCRIPTOR.index -> builder.executionArn = deserializeString()
                INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
                INPUTDETAILS_DESCRIPTOR.index -> builder.inputDetails = deserializeCloudWatchEventsExecutionDataDetailsDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OUTPUT_DESCRIPTOR.index -> builder.output = deserializeString()
                OUTPUTDETAILS_DESCRIPTOR.index -> builder.outputDetails = deserializeCloudWatchEventsExecutionDataDetailsDocument(deserializer)
                // Timestamps are read as epoch seconds; for example, 90.5 means 90.5 seconds after
                // the Unix epoch.
                STARTDATE_DESCRIPTOR.index -> builder.startDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATEMACHINEARN_DESCRIPTOR.index -> builder.stateMachineArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = SyncExecutionStatus.fromValue(deserializeString())
                STOPDATE_DESCRIPTOR.index -> builder.stopDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TRACEHEADER_DESCRIPTOR.index -> builder.traceHeader = deserializeString()
                // Null ends the map, and the labeled break is the only way out of the while loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class StartSyncExecutionOperationDeserializer : HttpDeserializer.NonStreaming<StartSyncExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartSyncExecutionResponse {
        if (!call.response.status.isSuccess()) throwStartSyncExecutionError(context, call, payload ?: ByteArray(0))

        val builder = StartSyncExecutionResponse.Builder()
        payload?.let { deserializeStartSyncExecutionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
