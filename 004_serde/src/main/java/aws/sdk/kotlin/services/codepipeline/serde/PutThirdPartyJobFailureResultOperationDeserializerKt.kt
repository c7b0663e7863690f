package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Returns Nothing because every path ends in a throw.
 */
internal fun throwPutThirdPartyJobFailureResultError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The body has already been read into payload, so it is reattached. This lets the typed
    // deserializers and the error metadata read it again.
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
    if (errorCode != null) {
        // Codes must match exactly. A null or unrecognised code falls through to the generic
        // exception below, which carries the service message.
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

    err = CodePipelineException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
