/*
 * Turns the reply to a delete-evaluation-results call into an empty response or a thrown
 * exception. A success status builds a response and reads nothing from the payload. A failure
 * status goes to the error function, which decodes the rpcv2 CBOR error. That function throws a
 * typed exception for a known code, or a generic ConfigException for any other code, with metadata
 * attached in both cases.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DeleteEvaluationResultsResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteEvaluationResultsOperationDeserializer : HttpDeserializer.NonStreaming<DeleteEvaluationResultsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteEvaluationResultsResponse {
        // Because the error function is typed Nothing, execution never reaches the builder on a
        // failure status.
        if (!call.response.status.isSuccess()) {
            throwDeleteEvaluationResultsError(context, call, payload)
        }

        val builder = DeleteEvaluationResultsResponse.Builder()

        // No field is read from the payload on success. The builder only passes through
        // correctErrors before build.
        builder.correctErrors()

        return builder.build()
    }
}

private fun throwDeleteEvaluationResultsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body is attached back onto the response, and the copied call is what the exception
    // deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val callNew = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        // An error body that fails to decode still produces a ConfigException, with the decode
        // failure as its cause and only response metadata attached.
        val ex = ConfigException("Failed to parse response as 'rpcv2Cbor' error", err)
        ex.setAseErrorMetadata(callNew.response)
        throw ex
    }

    // The code string selects the exception type. An unknown or absent code falls to the else
    // branch, which keeps the server's message.
    when (errorDetails.code) {
        "NoSuchConfigRuleException" -> {
            val ex = NoSuchConfigRuleExceptionDeserializer().deserialize(context, callNew, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "ResourceInUseException" -> {
            val ex = ResourceInUseExceptionDeserializer().deserialize(context, callNew, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            val ex = ConfigException(errorDetails.message)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }
}
