/*
 * Turns a failed DisableStageTransition reply into a thrown exception. The rpcv2Cbor error body is
 * parsed for its code, and that code selects a typed deserializer. Any other code falls back to a
 * plain CodePipelineException, and each path sets error metadata from the response before
 * throwing.
 */
@file:JvmName("DisableStageTransitionOperationDeserializerKt")

package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

@OptIn(ExperimentalStdlibApi::class, ExperimentalUnsignedTypes::class)
internal fun throwDisableStageTransitionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
	val response = call.response.withPayload(payload)
    // The copied call carries the response rebuilt with the payload, so typed deserializers
    // receive it.
    val call = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(ex: Exception) {
        val exception = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(exception, call.response, null)
        throw exception
    }

    
    val deserializer: HttpDeserializer.NonStreaming<out CodePipelineException>? = when(errorDetails.code) {
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer() 
"StageNotFoundException" -> StageNotFoundExceptionDeserializer() 
"ValidationException" -> ValidationExceptionDeserializer() 
        else -> null 
    }

    if (deserializer != null) {
        val exception = deserializer.deserialize(context, call, payload)
        setAseErrorMetadata(exception, response, errorDetails)
        throw exception
    }

    // Any code not matched above ends here, keeping only the server's message.
    val exception = CodePipelineException(errorDetails.message)
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
