/*
 * Turns an error response from PutThirdPartyJobSuccessResult into a thrown exception. The raw
 * payload is decoded once to read its error code. One of four known codes picks a dedicated
 * deserializer, and any other code, or none, falls back to a generic CodePipelineException. Every
 * path attaches response metadata and throws, so the function never returns.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwPutThirdPartyJobSuccessResultError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the response is wrapped with it and each
    // deserializer gets a call whose body can still be read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    var err: Exception
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(ex: Exception) {
        err = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    val errorCode = errorDetails.code
    // A null code skips the match and goes straight to the generic exception below.
    if (errorCode != null) {
        when (errorCode) {
            "InvalidClientTokenException" -> {
                err = InvalidClientTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(err, wrappedResponse, errorDetails)
                throw err
            }
            "InvalidJobStateException" -> {
                err = InvalidJobStateExceptionDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(err, wrappedResponse, errorDetails)
                throw err
            }
            "ValidationException" -> {
                err = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(err, wrappedResponse, errorDetails)
                throw err
            }
            "JobNotFoundException" -> {
                err = JobNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(err, wrappedResponse, errorDetails)
                throw err
            }
        }
    }

    // This is reached for an unrecognised code such as "ThrottlingException", or for a missing
    // code. The decoded message is kept as the exception message.
    err = CodePipelineException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
