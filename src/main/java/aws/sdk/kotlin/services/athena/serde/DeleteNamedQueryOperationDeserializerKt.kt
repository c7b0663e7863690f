/*
 * Turns a failed DeleteNamedQuery call into a thrown AthenaException. The rpcv2Cbor error reader
 * parses the payload once to get an error code, and that code picks a specific exception
 * deserializer. The call is first rebuilt around the payload bytes so the chosen deserializer can
 * read the body again. Unknown codes fall back to a plain AthenaException that carries the
 * server's message.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteNamedQueryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)
        val errorDetails = try {
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
            val e = AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex)
            setAseErrorMetadata(e, wrappedCall.response, null)
            throw e
        }
        val ex: AthenaException = when(errorDetails.code) {
            "InternalServerException" -> {
                        InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
            }
            "InvalidRequestException" -> {
                        InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
            }
            else -> {
                AthenaException(errorDetails.message)
            }
        }
        setAseErrorMetadata(ex, wrappedResponse, errorDetails)
        throw ex
}
