/*
 * Maps a failed undeprecate-domain response to a typed SwfException and throws it, so the function
 * never returns. The payload is first decoded into error details and wrapped in a Result, so that
 * a decode failure can become its own exception. The error code then selects a modeled fault
 * deserializer. Every path attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.SwfException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUndeprecateDomainError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val errorResult = payload.deserializeUndeprecateDomainError()
    // The copied call carries the response rebuilt around the payload bytes, and this is what each
    // fault deserializer below receives.
    val response = call.response.withPayload(payload)

    val parsedCall = call.copy(response = response)

    val errorDetails = errorResult.getOrElse { ex ->
        val err = SwfException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // Null is passed for the details because the code and message could not be read.
        setAseErrorMetadata(err, parsedCall.response, null)
        throw err
    }

    val errorCode = errorDetails.code
    // The match is exact: a code of "UnknownResourceFault" picks its deserializer, and any other
    // code falls back to a plain SwfException with the server's message.
    val parsedException: SwfException = when (errorCode) {
        "DomainAlreadyExistsFault" -> DomainAlreadyExistsFaultDeserializer().deserialize(context, parsedCall, payload) as SwfException
        "OperationNotPermittedFault" -> OperationNotPermittedFaultDeserializer().deserialize(context, parsedCall, payload) as SwfException
        "UnknownResourceFault" -> UnknownResourceFaultDeserializer().deserialize(context, parsedCall, payload) as SwfException
        else -> SwfException(errorDetails.message)
    }

    setAseErrorMetadata(parsedException, response, errorDetails)
    throw parsedException
}

private fun ByteArray?.deserializeUndeprecateDomainError(): Result<ErrorDetails> {
    return try {
        // Any Exception raised while decoding is captured as a failure and not thrown here.
        Result.success(RpcV2CborErrorDeserializer.deserialize(this))
    } catch (ex: Exception) {
        Result.failure(ex)
    }
}
