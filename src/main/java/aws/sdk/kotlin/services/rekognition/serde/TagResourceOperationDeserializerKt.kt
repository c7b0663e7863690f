/*
 * Converts a failed TagResource call into a thrown RekognitionException. It parses the rpcv2Cbor
 * error body to get an error code and chooses the modeled exception deserializer that matches that
 * code. It then attaches the response and the error details as metadata before throwing. The
 * return type Nothing means every path ends in a throw.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.smithy.kotlin.runtime.ExperimentalApi
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

@OptIn(ExperimentalApi::class)
internal fun throwTagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into a byte array, so the response is rebuilt around it. This
    // lets the per-code deserializers and the metadata still see the body.
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // When the body cannot be parsed as an error, a generic exception that wraps the cause is
        // thrown instead, and its metadata carries null error details.
        val exception = RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex)
        exception.setAseErrorMetadata(callWithPayload.response, null)
        throw exception
    }
    // The code selects the concrete exception type. A code that is not in this list falls back to
    // a plain RekognitionException carrying the parsed message, so an unrecognised code still
    // produces an exception.
    val exception: RekognitionException = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, callWithPayload, payload) as RekognitionException
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, callWithPayload, payload) as RekognitionException
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, callWithPayload, payload) as RekognitionException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callWithPayload, payload) as RekognitionException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callWithPayload, payload) as RekognitionException
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, callWithPayload, payload) as RekognitionException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithPayload, payload) as RekognitionException
        else -> RekognitionException(errorDetails.message)
    }
    // The metadata is attached after the per-code deserializer has built the exception, and it
    // uses the response that carries the payload.
    exception.setAseErrorMetadata(responseWithPayload, errorDetails)
    throw exception
}
