/*
 * Turns GetPipelineState responses into Kotlin values. Error responses become thrown exceptions,
 * and success payloads fill a response builder field by field from CBOR. Each field descriptor
 * gives a key its kind and index, and the object descriptor lets the struct reader map CBOR keys
 * to those indices. Each element of the stage-state list is decoded by
 * deserializeStageStateDocument.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.GetPipelineStateResponse
import aws.sdk.kotlin.services.codepipeline.model.StageState
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("created"))

private val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineName"))

private val PIPELINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("pipelineVersion"))

private val STAGESTATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("stageStates"))

private val UPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("updated"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetPipelineStateResponse"))
    field(CREATED_DESCRIPTOR)
    field(PIPELINENAME_DESCRIPTOR)
    field(PIPELINEVERSION_DESCRIPTOR)
    field(STAGESTATES_DESCRIPTOR)
    field(UPDATED_DESCRIPTOR)
}

internal fun throwGetPipelineStateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the error deserializers and the error
    // metadata all read the same bytes passed in here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The error code picks the exception. The two known codes get their own deserializers, and any
    // other code falls back to a generic exception that carries only the message.
    val ex = when (errorDetails.code) {
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodePipelineException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetPipelineStateOperationBody(builder: GetPipelineStateResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are read until none remain. findNextFieldIndex returns null at the end of the
            // map, which breaks the loop, and keys with no matching descriptor are skipped instead
            // of failing.
            when (findNextFieldIndex()) {
                // Both created and updated are read as epoch-seconds timestamps.
                CREATED_DESCRIPTOR.index -> builder.created = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PIPELINENAME_DESCRIPTOR.index -> builder.pipelineName = deserializeString()
                PIPELINEVERSION_DESCRIPTOR.index -> builder.pipelineVersion = deserializeInt()
                STAGESTATES_DESCRIPTOR.index -> builder.stageStates = deserializer.deserializeList(STAGESTATES_DESCRIPTOR) {
                    val col0 = mutableListOf<StageState>()
                    while (hasNextElement()) {
                        // A null element is rejected rather than dropped, so a list such as
                        // [stage, null] fails the whole response.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'stageStates'.")
                        val el0 = deserializeStageStateDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                UPDATED_DESCRIPTOR.index -> builder.updated = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
