/*
 * Handles the HTTP reply of StartPipelineExecution in one file. The deserializer class checks the
 * status first. Failures go to throwStartPipelineExecutionError, which reads the CBOR error
 * envelope and throws either one of four per-code exceptions or a CodePipelineException, with
 * error metadata attached in each case. Successes are filled by
 * deserializeStartPipelineExecutionOperationBody and finished with correctErrors and build. The
 * descriptors describe only the success body.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.StartPipelineExecutionResponse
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

internal class StartPipelineExecutionOperationDeserializer : HttpDeserializer.NonStreaming<StartPipelineExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartPipelineExecutionResponse {
        if (!call.response.status.isSuccess()) throwStartPipelineExecutionError(context, call, payload)
        val builder = StartPipelineExecutionResponse.Builder()
        // A null payload skips the body reader, so the built response has no pipelineExecutionId.
        if (payload != null) deserializeStartPipelineExecutionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * These descriptors are private to this file, so the same names elsewhere in the package do not
 * clash. OBJ_DESCRIPTOR is used by the success-body reader in this file.
 */
private val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineExecutionId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartPipelineExecutionResponse"))
    field(PIPELINEEXECUTIONID_DESCRIPTOR)
}

/**
 * Always throws; the Nothing return type lets callers treat it as a terminal branch.
 */
internal fun throwStartPipelineExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read into payload, so the response is rebuilt around it for the error
    // deserializers to read again.
    val wrappedResponse = call.response.withPayload(payload)
    // The copy differs from call only in its response, which carries the buffered payload.
    val wrappedCall = call.copy(response = wrappedResponse)

    // Any exception from parsing the envelope lands in the catch, where it becomes the cause of
    // the thrown CodePipelineException.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex).also { 
            // Details are null because no code or message could be read.
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Only these four codes map to specific exceptions. Any other code falls through to the
    // generic exception below.
    when (errorDetails.code) {
        "ConcurrentPipelineExecutionsLimitExceededException" -> throw (ConcurrentPipelineExecutionsLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload) as CodePipelineException).also { 
            // Metadata is set inside also, before throw, so the exception leaves this function
            // already tagged with the wrapped response and the parsed details.
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        "ValidationException" -> throw (ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as CodePipelineException).also { 
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        "ConflictException" -> throw (ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload) as CodePipelineException).also { 
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        "PipelineNotFoundException" -> throw (PipelineNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as CodePipelineException).also { 
            // For example, code PipelineNotFoundException is built from the payload, tagged and
            // thrown here, so the fallback below is not reached.
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
        }
    }

    // Fallback for unmodeled codes, which keeps the server's message and error metadata.
    CodePipelineException(errorDetails.message) 
        .also { 
            // Throwing from run makes the end of the function unreachable, which the Nothing
            // return type requires.
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
        }.run { throw this }
}

/**
 * If pipelineExecutionId is absent it stays unset, and unknown keys are skipped.
 */
internal fun deserializeStartPipelineExecutionOperationBody(builder: StartPipelineExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // Keys are read until findNextFieldIndex returns null at the end of the map. A repeated
    // pipelineExecutionId key overwrites the earlier value, since each match assigns the builder
    // property again.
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
