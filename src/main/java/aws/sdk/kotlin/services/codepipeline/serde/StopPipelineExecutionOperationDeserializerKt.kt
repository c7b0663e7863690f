/*
 * Turns StopPipelineExecution responses in the rpcv2Cbor protocol into results or exceptions. On
 * failure, throwStopPipelineExecutionError decodes the error code from the payload and picks a
 * matching typed exception, falling back to CodePipelineException, and it always throws. On
 * success, deserializeStopPipelineExecutionOperationBody reads the CBOR map into the response
 * builder, filling only pipelineExecutionId. Both read fields through the descriptors declared at
 * the top of the file.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.StopPipelineExecutionResponse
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
    trait(CborSerialName("StopPipelineExecutionResponse"))
    field(PIPELINEEXECUTIONID_DESCRIPTOR)
}

/**
 * The return type Nothing holds because every path ends in a throw.
 */
internal fun throwStopPipelineExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // Rebuilds the call around the response that carries the payload, so the per-code
    // deserializers below read the same bytes.
    val call = call.copy(call.request, response)
    val errorDetails = try {
        aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the payload cannot be read as an error, a generic exception is raised, with metadata
        // attached but no parsed details.
        val ex2 = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(ex2, call.response, null)
        throw ex2
    }
    val errorCode = errorDetails.code
    // Chooses by code: for example, "ConflictException" goes to ConflictExceptionDeserializer, and
    // any code not listed yields CodePipelineException carrying the parsed message.
    val ex = when (errorCode) {
        "PipelineExecutionNotStoppableException" -> PipelineExecutionNotStoppableExceptionDeserializer().deserialize(context, call, payload)
        "DuplicatedStopRequestException" -> DuplicatedStopRequestExceptionDeserializer().deserialize(context, call, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, call, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, call, payload)
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, call, payload)
        else -> CodePipelineException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeStopPipelineExecutionOperationBody(builder: StopPipelineExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown fields are skipped, and null marks the end of the map and stops the loop.
            when (findNextFieldIndex()) {
                PIPELINEEXECUTIONID_DESCRIPTOR.index -> builder.pipelineExecutionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
