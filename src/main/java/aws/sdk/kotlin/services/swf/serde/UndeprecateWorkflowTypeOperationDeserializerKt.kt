/*
 * Maps a failed undeprecate-workflow-type response to a typed SwfException and always throws. The
 * payload is decoded into error details inside a Result, so a decode failure becomes an exception
 * of its own. The decoded code picks a modeled fault deserializer, and unknown codes become a
 * plain SwfException. Response and error metadata are attached before any throw.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.SwfException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUndeprecateWorkflowTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val errorResult = payload.deserializeUndeprecateWorkflowTypeError()
    // The rebuilt response keeps the payload bytes with it, so the copied call gives the fault
    // deserializers both the status and the body.
    val response = call.response.withPayload(payload)

    val parsedCall = call.copy(response = response)

    val errorDetails = errorResult.getOrElse { ex ->
        val err = SwfException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, parsedCall.response, null)
        throw err
    }

    val errorCode = errorDetails.code
    // Example: the code "TypeAlreadyExistsFault" selects its own deserializer, while a code not
    // listed here falls to the else branch and keeps only the message.
    val parsedException: SwfException = when (errorCode) {
        "TypeAlreadyExistsFault" -> TypeAlreadyExistsFaultDeserializer().deserialize(context, parsedCall, payload) as SwfException
        "OperationNotPermittedFault" -> OperationNotPermittedFaultDeserializer().deserialize(context, parsedCall, payload) as SwfException
        "UnknownResourceFault" -> UnknownResourceFaultDeserializer().deserialize(context, parsedCall, payload) as SwfException
        else -> SwfException(errorDetails.message)
    }

    setAseErrorMetadata(parsedException, response, errorDetails)
    throw parsedException
}

private fun ByteArray?.deserializeUndeprecateWorkflowTypeError(): Result<ErrorDetails> {
    return try {
        // Decoding errors are turned into Result.failure, so the caller can throw its
        // parse-failure SwfException in their place.
        Result.success(RpcV2CborErrorDeserializer.deserialize(this))
    } catch (ex: Exception) {
        Result.failure(ex)
    }
}
