/*
 * Decodes RollbackStage replies in the RPCv2 CBOR protocol: the success body into a response
 * builder, and error bodies into a typed exception. throwRollbackStageError parses the error
 * payload for its code and message, picks a per-code exception deserializer, and attaches error
 * metadata before throwing. deserializeRollbackStageOperationBody reads only the
 * pipelineExecutionId key and skips every other key.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.RollbackStageResponse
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
    trait(CborSerialName("RollbackStageResponse"))
    field(PIPELINEEXECUTIONID_DESCRIPTOR)
}

internal fun throwRollbackStageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Pairs the payload that was already read with the response, then places that response in a
    // copy of the call. Every later step receives this wrapped call or response, not the original.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic CodePipelineException is thrown instead.
        // It carries the parse failure as its cause, and its metadata comes from the response
        // alone, with no parsed details.
        throw CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The error code string selects the exception type. For example, a code of
    // StageNotFoundException goes to its own deserializer. Any code not listed here falls back to
    // a plain CodePipelineException carrying the parsed message.
    val ex = when (details.code) {
        "UnableToRollbackStageException" -> UnableToRollbackStageExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PipelineExecutionOutdatedException" -> PipelineExecutionOutdatedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PipelineExecutionNotFoundException" -> PipelineExecutionNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "StageNotFoundException" -> StageNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodePipelineException(details.message)
    }

    // Metadata is set on whichever exception was chosen, the fallback included, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, details)
    throw ex
}

internal fun deserializeRollbackStageOperationBody(builder: RollbackStageResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    // An absent pipelineExecutionId leaves the builder field unset. Unknown keys are skipped.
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
