/*
 * Decodes ListPipelines responses encoded as CBOR. throwListPipelinesError turns a failed HTTP
 * call into a thrown CodePipelineException subtype, and deserializeListPipelinesOperationBody
 * fills a ListPipelinesResponse.Builder from a success body. Both work on a payload already read
 * from the call, and the descriptors below give the body parser the CBOR key names it matches.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.ListPipelinesResponse
import aws.sdk.kotlin.services.codepipeline.model.PipelineSummary
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
private val PIPELINES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("pipelines"))
/**
 * Field indexes come from the order of the field() calls here, and the when branches in the body
 * parser compare against those indexes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListPipelinesResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(PIPELINES_DESCRIPTOR)
}

internal fun throwListPipelinesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already consumed, so it is attached back as the response body; the per-error
    // deserializers read this copied call, not the original one.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)

    // A payload that is not a valid rpcv2Cbor error still throws, as a generic
    // CodePipelineException with the parse failure as cause and no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val ex = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        ex.setAseErrorMetadata(callWithBody.response, null)
        throw ex
    }

    // For example, code "ValidationException" builds the typed exception from the body, while an
    // unlisted code yields a plain CodePipelineException with the server message.
    val ex: CodePipelineException = when (errorDetails.code) {
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> CodePipelineException(errorDetails.message)
    }

    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

internal fun deserializeListPipelinesOperationBody(builder: ListPipelinesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // Unknown keys go to skipValue, so extra response fields are ignored rather than
            // failing the parse.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PIPELINES_DESCRIPTOR.index -> builder.pipelines = deserializer.deserializeList(PIPELINES_DESCRIPTOR) {
                    val col0 = mutableListOf<PipelineSummary>()
                    while (hasNextElement()) {
                        // A null list element is rejected, since each entry must decode to a
                        // PipelineSummary.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'pipelines'.")
                        }
                        col0.add(deserializePipelineSummaryDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
