/*
 * Turns the reply to an activity-type registration into a response. Failures are thrown by the
 * error helper, and a success yields an empty response without reading the payload.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RegisterActivityTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.swf.model.SwfException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload

internal class RegisterActivityTypeOperationDeserializer : HttpDeserializer.NonStreaming<RegisterActivityTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterActivityTypeResponse {
        // The helper returns Nothing, so the lines below run only for success statuses.
        if (!call.response.status.isSuccess()) throwRegisterActivityTypeError(context, call, payload)
        val builder = RegisterActivityTypeResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a failed RegisterActivityType response into a thrown exception. The CBOR error payload is
 * parsed for an error code. A known code picks a dedicated fault deserializer, and any other code,
 * or no code, becomes a generic SwfException. Every path ends in a throw, which is why the return
 * type is Nothing.
 */
internal fun throwRegisterActivityTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back onto the response, and the copied call carries that response, so the
    // typed fault deserializers below receive a call whose response includes the same bytes.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        // If the payload cannot be parsed as an rpcv2Cbor error, the parse failure becomes the
        // cause of an SwfException, and metadata is attached with null details because none could
        // be read.
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        val ex = SwfException("Failed to parse response as 'rpcv2Cbor' error", e)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }

    val errorCode = errorDetails.code
    if (errorCode != null) {
        // Codes are compared as exact strings, so any code not listed here falls out of the when
        // and reaches the generic fallback below.
        when (errorCode) {
            "TypeAlreadyExistsFault" -> {
                val ex = TypeAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
                // Each branch follows the same order: build the typed fault, attach the response
                // and parsed error details, then throw.
                setAseErrorMetadata(ex, response, errorDetails)
                throw ex
            }
            "OperationNotPermittedFault" -> {
                val ex = OperationNotPermittedFaultDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(ex, response, errorDetails)
                throw ex
            }
            "UnknownResourceFault" -> {
                val ex = UnknownResourceFaultDeserializer().deserialize(context, wrappedCall, payload)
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
    // This is the same metadata step as the typed branches, so generic and typed errors carry the
    // same response details.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
