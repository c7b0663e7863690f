/*
 * Handles both outcomes of a RetryStageExecution reply. throwRetryStageExecutionError reads the
 * error code from the CBOR error envelope and picks one of six per-code exception deserializers,
 * or falls back to CodePipelineException; it then attaches error metadata and throws.
 * deserializeRetryStageExecutionOperationBody reads pipelineExecutionId from a success body.
 * RetryStageExecutionOperationDeserializer checks the status and then calls whichever one applies.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.RetryStageExecutionResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineExecutionId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RetryStageExecutionResponse"))
    field(PIPELINEEXECUTIONID_DESCRIPTOR)
}

internal fun throwRetryStageExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been consumed, so the response is rewrapped around those bytes for
    // the per-code deserializers and the metadata to read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be parsed as an error envelope becomes a CodePipelineException. Its cause
    // is the parse failure and its metadata has null details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // For example, code StageNotRetryableException builds that exception from the same payload. A
    // code not listed gives a bare CodePipelineException holding only the server's message.
    val ex = when (errorDetails.code) {
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConcurrentPipelineExecutionsLimitExceededException" -> ConcurrentPipelineExecutionsLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "StageNotRetryableException" -> StageNotRetryableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "StageNotFoundException" -> StageNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodePipelineException(errorDetails.message)
    }
    // Metadata is attached once, after the when, so all seven branches, the fallback included,
    // carry the wrapped response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeRetryStageExecutionOperationBody(builder: RetryStageExecutionResponse.Builder, payload: ByteArray) {
    // This is a new reader over the whole payload, unlike the document readers, which share their
    // caller's reader.
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PIPELINEEXECUTIONID_DESCRIPTOR.index -> builder.pipelineExecutionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
