/*
 * Turns a failed StopDeliveryStreamEncryption response into a thrown FirehoseException. It decodes
 * the error code and message from the CBOR payload, picks a specific exception deserializer by
 * that code, and then attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.FirehoseException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwStopDeliveryStreamEncryptionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the response is rebuilt around it, letting
    // the specific deserializers below read the body again.
    val response = call.response.withPayload(payload)
    val call = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = FirehoseException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(call.response, null)
        throw err
    }
    // An unknown or missing code falls through to else, which keeps only the decoded message.
    val err: FirehoseException = when (errorDetails.code) {
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, call, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, call, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, call, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, call, payload)
        else -> FirehoseException(errorDetails.message)
    }
    // Metadata is attached to every exception, whichever branch built it.
    err.setAseErrorMetadata(response, errorDetails)
    throw err
}
