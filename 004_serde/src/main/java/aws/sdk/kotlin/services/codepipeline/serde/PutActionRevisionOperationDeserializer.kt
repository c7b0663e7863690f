package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.PutActionRevisionResponse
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

private val NEWREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("newRevision"))
private val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineExecutionId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutActionRevisionResponse"))
    field(NEWREVISION_DESCRIPTOR)
    field(PIPELINEEXECUTIONID_DESCRIPTOR)
}

internal fun throwPutActionRevisionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    // The payload is already in memory, so the error deserializers and the error metadata get a
    // copy of the call whose response carries those bytes.
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)
    // If the body cannot be read as an rpcv2Cbor error, a generic CodePipelineException is thrown
    // instead. The parse failure is its cause, and the metadata has no parsed details.
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        val ex = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", err)
        ex.setAseErrorMetadata(callWithPayload.response, null)
        throw ex
    }

    // Known error codes map to their modelled exceptions. Any other code, including a missing one,
    // falls back to a generic exception with the server's message.
    val ex = when (details.code) {
        "ActionNotFoundException" -> ActionNotFoundExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ConcurrentPipelineExecutionsLimitExceededException" -> ConcurrentPipelineExecutionsLimitExceededExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "StageNotFoundException" -> StageNotFoundExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, callWithPayload, payload)
        else -> CodePipelineException(details.message)
    }

    // Metadata with the parsed details is attached to both modelled and fallback exceptions before
    // throwing.
    ex.setAseErrorMetadata(responseWithPayload, details)
    throw ex
}

internal fun deserializePutActionRevisionOperationBody(builder: PutActionRevisionResponse.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the map. Unknown keys
        // are skipped, and absent fields leave the builder untouched.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEWREVISION_DESCRIPTOR.index -> builder.newRevision = deserializeBoolean()
                PIPELINEEXECUTIONID_DESCRIPTOR.index -> builder.pipelineExecutionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
