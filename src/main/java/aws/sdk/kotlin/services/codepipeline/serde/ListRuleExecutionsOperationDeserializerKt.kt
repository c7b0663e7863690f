/*
 * Decodes ListRuleExecutions responses encoded as CBOR. throwListRuleExecutionsError maps an error
 * payload to one of four typed exceptions or to a generic CodePipelineException, and it always
 * throws. deserializeListRuleExecutionsOperationBody reads nextToken and the ruleExecutionDetails
 * list into a response builder. ListRuleExecutionsOperationDeserializer calls the error function
 * on a non-success status and the body function only for success payloads.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.ListRuleExecutionsResponse
import aws.sdk.kotlin.services.codepipeline.model.RuleExecutionDetail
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
private val RULEEXECUTIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ruleExecutionDetails"))
/**
 * Each field's index is its position in this builder, and the when in the body parser matches
 * against it.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListRuleExecutionsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(RULEEXECUTIONDETAILS_DESCRIPTOR)
}

internal fun throwListRuleExecutionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read bytes become the response body again, so the typed deserializers can parse
    // them.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // Malformed error payloads still surface as a CodePipelineException, with the parse error
        // as cause and null error details.
        val ex = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        ex.setAseErrorMetadata(callWithBody.response, null)
        throw ex
    }

    // Codes are matched exactly. For example, "PipelineNotFoundException" gets its typed
    // exception, and any other code falls back to a generic exception with the server message.
    val ex: CodePipelineException = when (errorDetails.code) {
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, callWithBody, payload)
        "PipelineExecutionNotFoundException" -> PipelineExecutionNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callWithBody, payload)
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> CodePipelineException(errorDetails.message)
    }

    // Metadata is set on every exception from the when, including the generic fallback.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

internal fun deserializeListRuleExecutionsOperationBody(builder: ListRuleExecutionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The list is built fresh and assigned whole, so a repeated key replaces the
                // earlier list.
                RULEEXECUTIONDETAILS_DESCRIPTOR.index -> builder.ruleExecutionDetails = deserializer.deserializeList(RULEEXECUTIONDETAILS_DESCRIPTOR) {
                    val col0 = mutableListOf<RuleExecutionDetail>()
                    while (hasNextElement()) {
                        // A null element fails the whole response rather than being dropped.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'ruleExecutionDetails'.")
                        }
                        col0.add(deserializeRuleExecutionDetailDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
