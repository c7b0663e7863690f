/*
 * The error path of the operations whose errors no file names (CreateDeliveryStream,
 * PutRecordBatch, UpdateDestination): every modeled error code becomes its exception, any other
 * code a FirehoseException with the service's message.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.FirehoseException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Returns Nothing: every path ends in a throw. The payload bytes are parsed once for the error
 * code and message, and the same bytes go to the chosen exception deserializer.
 */
internal fun throwFirehoseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response and the copied call carry the given payload, so each exception deserializer
    // below sees a response whose body is these bytes.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the payload cannot be parsed as an rpcv2Cbor error, a FirehoseException is thrown with
    // the parse failure as its cause. Its metadata gets the response but null error details, since
    // there are none.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw FirehoseException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The code is compared by exact string. For example, "LimitExceededException" is handed to
    // LimitExceededExceptionDeserializer, while a code that is not listed yields a
    // FirehoseException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidKMSResourceException" -> InvalidKmsResourceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> FirehoseException(errorDetails.message)
    }
    // Metadata is set on whichever exception the branch produced, including the generic
    // FirehoseException, using the parsed error details.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
