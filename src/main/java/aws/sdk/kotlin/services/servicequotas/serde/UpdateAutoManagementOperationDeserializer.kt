/*
 * Turns an UpdateAutoManagement reply, which has no members, into its response, or an error reply
 * into its modeled exception.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.ServiceQuotasException
import aws.sdk.kotlin.services.servicequotas.model.UpdateAutoManagementResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The success path reads nothing from the payload, because the response has no members. Only the
 * status decides between building an empty response and throwing.
 */
internal class UpdateAutoManagementOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAutoManagementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAutoManagementResponse {
        // throwUpdateAutoManagementError returns Nothing, so the builder below is reached only for
        // a success status.
        if (!call.response.status.isSuccess()) throwUpdateAutoManagementError(context, call, payload)
        val builder = UpdateAutoManagementResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns: every path through it ends in a throw.
 */
internal fun throwUpdateAutoManagementError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response and then to a copy of the call. Each
    // per-error deserializer is therefore handed a call whose response carries the body.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // If the error envelope itself cannot be parsed, a generic ServiceQuotasException is thrown.
    // Its cause is the parse failure, and its metadata comes from the response alone, with no
    // error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ServiceQuotasException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // The code is matched as an exact string. Any code not listed here becomes a generic
    // ServiceQuotasException carrying the envelope's message.
    val ex = when (errorDetails.code) {
        "NoSuchResourceException" -> NoSuchResourceExceptionDeserializer().deserialize(context, errorCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, errorCall, payload)
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(context, errorCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ServiceQuotasException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, using the response with its payload and
    // the parsed error details, before the exception is thrown.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
