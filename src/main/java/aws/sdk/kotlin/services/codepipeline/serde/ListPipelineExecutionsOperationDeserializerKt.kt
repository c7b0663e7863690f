/*
 * Turns a ListPipelineExecutions reply into a filled response builder or a thrown exception. The
 * field descriptors name the body's two CBOR keys and feed one object descriptor that drives the
 * struct reader. Errors are decoded to a code that selects a typed exception, and success bodies
 * are read key by key into the builder.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.ListPipelineExecutionsResponse
import aws.sdk.kotlin.services.codepipeline.model.PipelineExecutionSummary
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

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val PIPELINEEXECUTIONSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("pipelineExecutionSummaries"))

/**
 * findNextFieldIndex matches incoming keys against this descriptor; a key not registered here
 * falls to the else branch and is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListPipelineExecutionsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(PIPELINEEXECUTIONSUMMARIES_DESCRIPTOR)
}

internal fun throwListPipelineExecutionsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The already-read payload is put back into the response and into a copy of the call, and each
    // per-error deserializer below receives that copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        // If the error envelope itself cannot be decoded, a generic exception is thrown with the
        // wrapped response as metadata and no error details.
        throw CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", e).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Dispatch on the decoded code: for example "PipelineNotFoundException" yields that typed
    // exception, while an unlisted code yields a plain CodePipelineException holding only the
    // message.
    val ex = when (errorDetails.code) {
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload) as CodePipelineException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as CodePipelineException
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as CodePipelineException
        else -> CodePipelineException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, the generic fallback included.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListPipelineExecutionsOperationBody(
    builder: ListPipelineExecutionsResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)

    // Fields may come in any order, and a repeated key overwrites the earlier builder value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                PIPELINEEXECUTIONSUMMARIES_DESCRIPTOR.index -> builder.pipelineExecutionSummaries =
                    deserializer.deserializeList(PIPELINEEXECUTIONSUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<PipelineExecutionSummary>()
                        while (hasNextElement()) {
                            // A null element fails the whole response instead of being stored, so
                            // the built list never contains nulls.
                            val el0 = if (nextHasValue()) {
                                deserializePipelineExecutionSummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'pipelineExecutionSummaries'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
