/*
 * Decodes the CBOR side of ListActionExecutions replies. throwListActionExecutionsError reads the
 * rpcv2Cbor error code, picks a matching exception deserializer or falls back to
 * CodePipelineException, attaches metadata and throws.
 * deserializeListActionExecutionsOperationBody walks the top-level map with the descriptors below
 * and fills the caller's builder. It hands each list element to
 * deserializeActionExecutionDetailDocument.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionDetail
import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.ListActionExecutionsResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ACTIONEXECUTIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("actionExecutionDetails"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListActionExecutionsResponse"))
    field(ACTIONEXECUTIONDETAILS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Declared Nothing because every path ends in a throw, so callers can treat the call as the end of
 * control flow.
 */
internal fun throwListActionExecutionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call wraps the response with the payload bytes already read, so each exception
    // deserializer and the metadata step see that body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An undecodable error body still throws CodePipelineException, with the parse failure as
        // cause and null details because no code was recovered.
        throw CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Dispatch is by exact code string: "PipelineNotFoundException" selects its modeled
    // deserializer, while any unlisted code becomes a plain CodePipelineException carrying only
    // the message.
    val ex = when (errorDetails.code) {
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PipelineExecutionNotFoundException" -> PipelineExecutionNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodePipelineException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListActionExecutionsOperationBody(builder: ListActionExecutionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACTIONEXECUTIONDETAILS_DESCRIPTOR.index -> builder.actionExecutionDetails = deserializer.deserializeList(ACTIONEXECUTIONDETAILS_DESCRIPTOR) {
                    val col0 = mutableListOf<ActionExecutionDetail>()
                    while (hasNextElement()) {
                        // A null array element is rejected, so [detail, null] throws on its second
                        // element.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'actionExecutionDetails'.")
                        col0.add(deserializeActionExecutionDetailDocument(deserializer))
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index marks the end of the map and ends the loop, while unmatched keys
                // fall to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
