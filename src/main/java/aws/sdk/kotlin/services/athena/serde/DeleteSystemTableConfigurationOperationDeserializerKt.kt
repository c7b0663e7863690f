/*
 * Turns a failed system-table-configuration delete into a thrown AthenaException. The payload is
 * parsed as an RPC v2 CBOR error. Its code then picks one of the dedicated deserializers for
 * TooManyRequestsException, InvalidRequestException and InternalServerException, while an
 * unrecognized code yields a generic AthenaException with the parsed message. Response metadata is
 * attached on every path before the throw.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteSystemTableConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is wrapped back into a copied call so that each code-specific deserializer below
    // reads the same bytes that were parsed here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // No error details were parsed on this path, so null is passed and only response-level
        // metadata is attached.
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    when (errorDetails.code) {
        "TooManyRequestsException" -> {
            val err = TooManyRequestsExceptionDeserializer()
                .deserialize(context, wrappedCall, payload) as AthenaException
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "InvalidRequestException" -> {
            val err = InvalidRequestExceptionDeserializer()
                .deserialize(context, wrappedCall, payload) as AthenaException
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "InternalServerException" -> {
            val err = InternalServerExceptionDeserializer()
                .deserialize(context, wrappedCall, payload) as AthenaException
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
    }

    val err = AthenaException(errorDetails.message)
	err.setAseErrorMetadata(wrappedResponse, errorDetails)
	throw err
}
