/*
 * Turns a GetPipelineExecution reply whose body is CBOR into a GetPipelineExecutionResponse, or
 * throws a CodePipelineException. deserialize checks the HTTP status first: a non-success status
 * goes to throwGetPipelineExecutionError, which never returns. Otherwise
 * deserializeGetPipelineExecutionOperationBody reads the body into a builder, guided by the
 * descriptors declared here. The builder's correctErrors runs after parsing and before build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.GetPipelineExecutionResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

internal class GetPipelineExecutionOperationDeserializer : HttpDeserializer.NonStreaming<GetPipelineExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetPipelineExecutionResponse {
        // throwGetPipelineExecutionError returns Nothing, so the lines below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwGetPipelineExecutionError(context, call, payload)
        val builder = GetPipelineExecutionResponse.Builder()
        // A null payload skips parsing entirely and leaves pipelineExecution unset on the builder.
        if (payload != null) deserializeGetPipelineExecutionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * findNextFieldIndex reports this descriptor's index when the body's pipelineExecution key is
 * read.
 */
private val PIPELINEEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("pipelineExecution"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetPipelineExecutionResponse"))
    field(PIPELINEEXECUTION_DESCRIPTOR)
}

internal fun throwGetPipelineExecutionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The per-error deserializers get this copy of the call, whose response was built with the
    // payload bytes, rather than the original call.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be read as an rpcv2Cbor error, the caught exception becomes the cause of
    // a plain CodePipelineException whose error metadata gets null details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Each of the three listed codes has its own deserializer, and the exception it builds gets
    // the parsed error details before being thrown.
    when (errorDetails.code) {
        "PipelineExecutionNotFoundException" -> {
            val deserializer = PipelineExecutionNotFoundExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload) as CodePipelineException
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "ValidationException" -> {
            val deserializer = ValidationExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload) as CodePipelineException
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "PipelineNotFoundException" -> {
            val deserializer = PipelineNotFoundExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload) as CodePipelineException
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
    // Any other code falls through to here and becomes a plain CodePipelineException carrying the
    // server's message.
    val ex = CodePipelineException(errorDetails.message)
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetPipelineExecutionOperationBody(
    builder: GetPipelineExecutionResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)

    // findNextFieldIndex yields a descriptor index for each key and null at the end of the struct.
    // For a body {pipelineExecution: {...}, extra: 1}, the loop fills pipelineExecution, skips
    // extra through skipValue, then stops.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PIPELINEEXECUTION_DESCRIPTOR.index -> builder.pipelineExecution = deserializePipelineExecutionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
