/*
 * Handles the CBOR reply of PutActionRevision for both failure and success.
 * throwPutActionRevisionError decodes the rpcv2Cbor error body, maps its code to one of five typed
 * exceptions or to a generic CodePipelineException, attaches metadata and throws.
 * deserializePutActionRevisionOperationBody reads a success body into the builder. The descriptors
 * at the top give the two field names and kinds that the reader matches on.
 */
@file:JvmName("PutActionRevisionOperationDeserializerKt")

package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.PutActionRevisionResponse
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
 * newRevision is read as a Boolean and pipelineExecutionId as a String. A key's position among the
 * fields in OBJ_DESCRIPTOR is what findNextFieldIndex reports for it.
 */
private val NEWREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("newRevision"))
private val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineExecutionId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutActionRevisionResponse"))
    field(NEWREVISION_DESCRIPTOR)
    field(PIPELINEEXECUTIONID_DESCRIPTOR)
}

/**
 * The return type is Nothing because control never comes back, which lets the response
 * deserializer call this as a guard before any success parsing.
 */
internal fun throwPutActionRevisionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back on the response and the call is copied, so each typed deserializer
    // below gets a call whose response carries the body.
    val response = call.response.withPayload(payload)
    val updatedCall = call.copy(response = response)

    // A body that can't be parsed as an rpcv2Cbor error becomes a generic CodePipelineException,
    // with the parse failure as its cause and no error details in its metadata.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, updatedCall.response, null)
        }
    }

    // The match is on the exact code string. For example, the code "StageNotFoundException" goes
    // to StageNotFoundExceptionDeserializer, while an unlisted code yields a CodePipelineException
    // with only the server's message.
    val ex = when(errorDetails.code) {
        "ActionNotFoundException" -> ActionNotFoundExceptionDeserializer().deserialize(context, updatedCall, payload)
        "ConcurrentPipelineExecutionsLimitExceededException" -> ConcurrentPipelineExecutionsLimitExceededExceptionDeserializer().deserialize(context, updatedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, updatedCall, payload)
        "StageNotFoundException" -> StageNotFoundExceptionDeserializer().deserialize(context, updatedCall, payload)
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, updatedCall, payload)
        else -> CodePipelineException(errorDetails.message)
    }

    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializePutActionRevisionOperationBody(builder: PutActionRevisionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Map keys are read until null marks the end. Keys not in the descriptor are skipped, and
        // fields missing from the body stay unset in the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEWREVISION_DESCRIPTOR.index -> builder.newRevision = deserializeBoolean()
                PIPELINEEXECUTIONID_DESCRIPTOR.index -> builder.pipelineExecutionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
