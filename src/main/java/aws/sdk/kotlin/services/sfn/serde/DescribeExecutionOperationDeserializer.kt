/*
 * Decodes the reply of the describe-execution call. On a failure status,
 * throwDescribeExecutionError decodes the CBOR error envelope and throws one of five typed
 * exceptions or a generic SfnException. On success, deserializeDescribeExecutionOperationBody
 * walks the CBOR map using the descriptors below and sets the matching builder fields. A
 * descriptor that gets no when branch would have its value dropped by skipValue.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.DescribeExecutionResponse
import aws.sdk.kotlin.services.sfn.model.ExecutionStatus
import aws.sdk.kotlin.services.sfn.model.SfnException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class DescribeExecutionOperationDeserializer : HttpDeserializer.NonStreaming<DescribeExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeExecutionResponse {
        // The error function returns Nothing, so the lines below run only for a success status.
        if (!call.response.status.isSuccess()) throwDescribeExecutionError(context, call, payload)

        val builder = DescribeExecutionResponse.Builder()
        // A null payload skips decoding and yields a response with every field unset.
        payload?.let { deserializeDescribeExecutionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedResponse pairs the response with the bytes already read. wrappedCall carries it to
    // each exception deserializer and to the metadata step.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that is not a valid rpcv2Cbor error becomes an SfnException. It keeps the parse
    // failure as its cause and gets response metadata with null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw SfnException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The error code is matched exactly. For example, the code InvalidArn goes to
    // InvalidArnDeserializer, while any code not listed falls to a generic SfnException with the
    // decoded message.
    val ex = when (errorDetails.code) {
        "ExecutionDoesNotExist" -> ExecutionDoesNotExistDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidArn" -> InvalidArnDeserializer().deserialize(context, wrappedCall, payload)
        "KmsAccessDeniedException" -> KmsAccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "KmsInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "KmsThrottlingException" -> KmsThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SfnException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, using the wrapped response and the
    // decoded details, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Each descriptor pairs a CBOR key with the kind of value expected there. OBJ_DESCRIPTOR registers
 * them all so findNextFieldIndex can map a key to its index.
 */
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
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeExecutionResponse"))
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
 * Writes into the caller's builder and does not call build, so the caller decides when the
 * response is finished.
 */
internal fun deserializeDescribeExecutionOperationBody(builder: DescribeExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null. Each branch consumes exactly one value
        // before the next key is looked up.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CAUSE_DESCRIPTOR.index -> builder.cause = deserializeString()
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                EXECUTIONARN_DESCRIPTOR.index -> builder.executionArn = deserializeString()
                INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
                // The nested reader is handed the same deserializer, so it continues from the
                // current position in the byte stream.
                INPUTDETAILS_DESCRIPTOR.index -> builder.inputDetails = deserializeCloudWatchEventsExecutionDataDetailsDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OUTPUT_DESCRIPTOR.index -> builder.output = deserializeString()
                OUTPUTDETAILS_DESCRIPTOR.index -> builder.outputDetails = deserializeCloudWatchEventsExecutionDataDetailsDocument(deserializer)
                // Both dates are read as epoch seconds. For example, a value of 90 becomes an
                // Instant 90 seconds after the Unix epoch.
                STARTDATE_DESCRIPTOR.index -> builder.startDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATEMACHINEARN_DESCRIPTOR.index -> builder.stateMachineArn = deserializeString()
                // The status string goes through ExecutionStatus.fromValue, so the builder holds
                // the enum type rather than raw text.
                STATUS_DESCRIPTOR.index -> builder.status = ExecutionStatus.fromValue(deserializeString())
                STOPDATE_DESCRIPTOR.index -> builder.stopDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TRACEHEADER_DESCRIPTOR.index -> builder.traceHeader = deserializeString()
                // null means no keys remain. Any key not matched above falls to skipValue, so
                // unknown fields do not stop decoding.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
