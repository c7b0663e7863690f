/*
 * Throws the exception for a failed UpdateActionType reply. The CBOR body is parsed for an error
 * code, and a body that can't be parsed becomes a CodePipelineException carrying the parse failure
 * as its cause. Known codes go to their own exception deserializers, and any other code becomes a
 * CodePipelineException with the reply's message. Error metadata is attached before the throw.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateActionTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val error = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // The metadata gets null details because no error code could be read.
        setAseErrorMetadata(error, wrappedCall.response, null)
        throw error
    }
    val ex = when (errorDetails.code) {
        "ActionTypeNotFoundException" -> ActionTypeNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestFailedException" -> RequestFailedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodePipelineException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
