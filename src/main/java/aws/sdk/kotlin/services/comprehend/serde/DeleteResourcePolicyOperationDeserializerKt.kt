/*
 * Turns a failed DeleteResourcePolicy response into a thrown exception. The CBOR payload is parsed
 * for an error code, and that code picks a specific exception deserializer. The exception gets
 * error metadata from the response before it is thrown.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteResourcePolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    
    // always deserialize the response body in order to extract the error code
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)

    // A payload that cannot be parsed as an rpcv2Cbor error becomes a generic ComprehendException.
    // It wraps the cause and carries response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val parseException = ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex)
        parseException.setAseErrorMetadata(callWithBody.response, null)
        throw parseException
    }

    // Codes are matched exactly. Any other code falls back to a plain ComprehendException with the
    // server's message; for example, "TooManyRequestsException" is not listed here, so it takes
    // that path.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> ComprehendException(errorDetails.message)
    }
    ex.setAseErrorMetadata(response, (errorDetails as AwsErrorDetails))
    throw ex
}
