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

/**
 * Always throws. It picks a typed exception from the rpcv2Cbor error code and falls back to the
 * generic CodePipelineException when the code is unknown or absent.
 */
internal fun throwStartPipelineExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The body has already been read into payload, so the copied call carries a response rebuilt
    // from those bytes for the per-error deserializers.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    // A body that is not a valid rpcv2Cbor error still becomes a CodePipelineException, with the
    // parse failure as its cause and the response metadata attached.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val errorDetailsEx = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        errorDetailsEx.setAseErrorMetadata(callWithBody.response)
        throw errorDetailsEx
    }

    // A null code skips this match and drops through to the generic exception below.
    errorDetails.code?.let { errorCode ->
        when (errorCode) {
            "ConcurrentPipelineExecutionsLimitExceededException" -> {
                // The cast to CodePipelineException gives access to setAseErrorMetadata, which
                // attaches the raw response and the parsed error details.
                val e = ConcurrentPipelineExecutionsLimitExceededExceptionDeserializer().deserialize(context, callWithBody, payload) as CodePipelineException
                e.setAseErrorMetadata(response, errorDetails)
                throw e
            }
            "ValidationException" -> {
                val e = ValidationExceptionDeserializer().deserialize(context, callWithBody, payload) as CodePipelineException
                e.setAseErrorMetadata(response, errorDetails)
                throw e
            }
            "ConflictException" -> {
                val e = ConflictExceptionDeserializer().deserialize(context, callWithBody, payload) as CodePipelineException
                e.setAseErrorMetadata(response, errorDetails)
                throw e
            }
            "PipelineNotFoundException" -> {
                val e = PipelineNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload) as CodePipelineException
                e.setAseErrorMetadata(response, errorDetails)
                throw e
            }
            else -> {}
        }
    }

    // Unknown or missing error code: fall back to the generic service exception
    val exception = CodePipelineException(errorDetails.message)
    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}

/**
 * Unknown fields are skipped, and a missing pipelineExecutionId leaves the builder's value unset.
 */
internal fun deserializeStartPipelineExecutionOperationBody(builder: StartPipelineExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PIPELINEEXECUTIONID_DESCRIPTOR.index -> {
                    builder.pipelineExecutionId = deserializeString()
                }

                // A null index means the struct has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineExecutionId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartPipelineExecutionResponse"))
    field(PIPELINEEXECUTIONID_DESCRIPTOR)
}
