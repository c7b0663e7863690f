/*
 * Turns the HTTP response of a DeleteService call into either a DeleteServiceResponse or a thrown
 * ServiceDiscoveryException. On a success status the body is never read, and an empty response is
 * built. On any other status, control passes to throwDeleteServiceError. That function decodes the
 * rpcv2Cbor error envelope, picks a typed exception by error code, attaches response metadata and
 * throws.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DeleteServiceResponse
import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteServiceOperationDeserializer : HttpDeserializer.NonStreaming<DeleteServiceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteServiceResponse {
        // throwDeleteServiceError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwDeleteServiceError(context, call, payload)

        // The success payload is ignored, so the response gets no fields from the body.
        val builder = DeleteServiceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteServiceError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val response = call.response.withPayload(payload)
    // The error call is a copy whose response wraps the payload, so each per-code deserializer
    // below gets the same bytes.
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // Unparseable error body: fall back to a generic exception carrying the response metadata.
        val err = ServiceDiscoveryException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(errorCall.response, null)
        throw err
    }

    // The error code picks the exception type, and any code not listed falls to the base
    // ServiceDiscoveryException with the envelope's message.
    val ex = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, errorCall, payload) as ServiceDiscoveryException
        "ResourceInUse" -> ResourceInUseDeserializer().deserialize(context, errorCall, payload) as ServiceDiscoveryException
        "ServiceNotFound" -> ServiceNotFoundDeserializer().deserialize(context, errorCall, payload) as ServiceDiscoveryException
        else -> ServiceDiscoveryException(errorDetails.message)
    }

    // Metadata comes from the wrapped response together with the parsed details, whichever branch
    // built the exception.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}
