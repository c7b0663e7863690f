/*
 * Turns a failed DeleteNotebook call into a thrown AthenaException. The rpcv2Cbor error reader
 * decodes the payload, and its error code selects which exception deserializer rebuilds the full
 * error from the same bytes. It reads them through a copy of the call whose response wraps those
 * bytes.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteNotebookError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)
        val errorDetails = try {
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
            val e = AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex)
            setAseErrorMetadata(e, wrappedCall.response, null)
            throw e
        }
        // For example, the code TooManyRequestsException goes to
        // TooManyRequestsExceptionDeserializer, while any unlisted code gets a generic
        // AthenaException with only the message.
        val ex: AthenaException = when(errorDetails.code) {
            "InternalServerException" -> {
                        InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
            }
            "InvalidRequestException" -> {
                        InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
            }
            "TooManyRequestsException" -> {
                        TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
            }
            else -> {
                AthenaException(errorDetails.message)
            }
        }
        // Metadata is attached after the when, so every branch, including the fallback, carries
        // the response and the parsed error details.
        setAseErrorMetadata(ex, wrappedResponse, errorDetails)
        throw ex
}
