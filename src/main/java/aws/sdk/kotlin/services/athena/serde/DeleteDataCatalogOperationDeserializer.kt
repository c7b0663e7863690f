/*
 * Turns a DeleteDataCatalog reply into its response, or throws the modeled exception of a failed
 * reply.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.DeleteDataCatalogResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * deserialize checks the status first and hands any failure to throwDeleteDataCatalogError, which
 * never returns. On success it builds the response from an empty builder without reading the
 * payload. The error function decodes the payload as an rpcv2 CBOR error and picks a modeled
 * exception from its code, or falls back to AthenaException. It then attaches metadata and throws.
 */
internal class DeleteDataCatalogOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDataCatalogResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDataCatalogResponse {
        if (!call.response.status.isSuccess()) throwDeleteDataCatalogError(context, call, payload)
        val builder = DeleteDataCatalogResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteDataCatalogError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Both the response and the copied call carry the payload bytes, so the chosen exception
    // deserializer can read the body.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A payload that fails to decode becomes an AthenaException. It has the decode error as
        // its cause and metadata without error details.
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Any code other than the two listed, or no code, gives an AthenaException that carries only
    // the message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AthenaException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
