/*
 * Converts a failed CreateWorkGroup response into a thrown exception. The CBOR error payload is
 * decoded for its code and message. The two modeled codes each get their own deserializer,
 * anything else becomes a plain AthenaException, and protocol metadata is attached before
 * throwing.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Unlike the CreateSystemTableConfiguration error path, there is no TooManyRequestsException
 * branch here, so that code falls to the generic exception.
 */
internal fun throwCreateWorkGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val payloadErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    }
    catch (ex: Exception) {
        // On a parse failure, the original cause is kept and no decoded error details are
        // attached.
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Map the modeled error code to its exception type, falling back to the generic service exception
    val ex = when (payloadErrorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        else -> AthenaException(payloadErrorDetails.message)    
    }.also { setAseErrorMetadata(it, wrappedResponse, payloadErrorDetails) }

    // For example, code InvalidRequestException throws the result of
    // InvalidRequestExceptionDeserializer, while any unlisted code throws an AthenaException
    // carrying the payload's message.
    throw ex
}
