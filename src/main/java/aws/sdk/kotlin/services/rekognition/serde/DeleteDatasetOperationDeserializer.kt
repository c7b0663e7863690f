/*
 * Handles the delete-dataset response. A successful call has no body fields to read, so it yields
 * an empty response object. Any other status goes to throwDeleteDatasetError, which parses the
 * CBOR error, picks a typed exception by code, and sets error metadata before it throws.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteDatasetResponse
import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDatasetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDatasetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDatasetResponse {
        // On failure the throw leaves deserialize, and the empty result below is never built.
        if (!call.response.status.isSuccess()) throwDeleteDatasetError(context, call, payload)
        // The payload is never read on success, so any body content the server sends is ignored.
        val builder = DeleteDatasetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteDatasetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // A copy of the call holds the rebuilt response, so the typed deserializers see the same
    // payload as the metadata.
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        // A failure to parse is wrapped below, not passed on raw.
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // The code list includes ResourceNotFoundException. Codes not listed here become a generic
    // RekognitionException.
    throw when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, errorCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> RekognitionException(errorDetails.message)
    }.also { setAseErrorMetadata(it, response, errorDetails) }
}
