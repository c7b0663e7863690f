/*
 * Handles the RegisterDomain response. A success status yields an empty response object. Any other
 * status goes to throwRegisterDomainError, which maps the CBOR error code to a typed fault or to a
 * generic SwfException. On success the payload is never read, because the response builder is
 * given no fields.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RegisterDomainResponse
import aws.sdk.kotlin.services.swf.model.SwfException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RegisterDomainOperationDeserializer : HttpDeserializer.NonStreaming<RegisterDomainResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterDomainResponse {
        // Any non-success status leaves through the error path, which always throws, so the code
        // below runs only for successful calls.
        if (!(call.response.status.isSuccess())) {
            throwRegisterDomainError(context, call, payload)
        }

        // No field is read from the payload, so the builder goes through correctErrors and build
        // with nothing set.
        val builder = RegisterDomainResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }

}
/**
 * This follows the same flow as the activity-type error path. Only the set of codes with typed
 * faults differs: DomainAlreadyExistsFault and TooManyTagsFault take the place of the
 * type-specific faults.
 */
internal fun throwRegisterDomainError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        // When parsing fails, the SwfException carries the parse failure as its cause, and null is
        // passed as the details since none were read.
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        val ex = SwfException("Failed to parse response as 'rpcv2Cbor' error", e)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }

    val errorCode = errorDetails.code
    if (errorCode != null) {
        // A null code never enters the when, and an unlisted code matches no branch, so both reach
        // the generic SwfException below.
        when (errorCode) {
            "DomainAlreadyExistsFault" -> {
                val ex = DomainAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(ex, response, errorDetails)
                throw ex
            }
            "OperationNotPermittedFault" -> {
                val ex = OperationNotPermittedFaultDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(ex, response, errorDetails)
                throw ex
            }
            "TooManyTagsFault" -> {
                val ex = TooManyTagsFaultDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(ex, response, errorDetails)
                throw ex
            }
            "LimitExceededFault" -> {
                val ex = LimitExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(ex, response, errorDetails)
                throw ex
            }
        }
    }

    // fallback to a generic service error for unknown or missing error codes
    val exception = SwfException(errorDetails.message)
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
