/*
 * Converts a failed StartDeliveryStreamEncryption reply into a thrown exception and never returns
 * normally. It parses the CBOR error body for a code and message and picks an exception reader by
 * that code. It attaches response metadata to the exception before throwing it.
 */
@file:JvmName("StartDeliveryStreamEncryptionOperationDeserializerKt")

package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.FirehoseException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwStartDeliveryStreamEncryptionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes. It is put back on a copy of the response so
    // the exception readers and the metadata can use it.
    val callWithBody = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed still yields a FirehoseException. The parse failure becomes
        // its cause, and its metadata holds no error details.
        val baseException = FirehoseException("Failed to parse response as 'rpcv2Cbor' error", ex)
        baseException.setAseErrorMetadata(callWithBody.response, null)
        throw baseException
    }
    // Matching uses the exact code string. For example, a code of InvalidKMSResourceException goes
    // to InvalidKmsResourceExceptionDeserializer. Any unlisted code becomes a plain
    // FirehoseException that carries only the parsed message.
    val baseException = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidKMSResourceException" -> InvalidKmsResourceExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> FirehoseException(errorDetails.message)
    }
    // Metadata is set after the branch, so every exception, matched or not, carries the response
    // and the parsed error details.
    baseException.setAseErrorMetadata(callWithBody.response, errorDetails)
    throw baseException
}
