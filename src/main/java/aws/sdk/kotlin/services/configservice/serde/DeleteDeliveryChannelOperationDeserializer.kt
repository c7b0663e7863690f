/*
 * Turns the HTTP reply to a delete-delivery-channel call into an empty response or a thrown
 * exception. A success status builds the response without reading any field from the payload. Any
 * other status goes to the error function. That function parses the rpcv2 CBOR error body, chooses
 * an exception type by the error code, attaches the response and error metadata, and throws.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DeleteDeliveryChannelResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteDeliveryChannelOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDeliveryChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDeliveryChannelResponse {
        // The error function returns Nothing, so the builder below runs only for a success status.
        if (!call.response.status.isSuccess()) {
            throwDeleteDeliveryChannelError(context, call, payload)
        }

        val builder = DeleteDeliveryChannelResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}

private fun throwDeleteDeliveryChannelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are put back onto the response and the call is copied, so the typed
    // exception deserializers can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val callNew = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        // If the body cannot be parsed as a CBOR error, a generic ConfigException is thrown with
        // the parse failure as its cause. It carries only response metadata, because no error
        // details exist.
        val ex = ConfigException("Failed to parse response as 'rpcv2Cbor' error", err)
        ex.setAseErrorMetadata(callNew.response)
        throw ex
    }

    // Only these two codes map to typed exceptions. Any other code, including a missing one, falls
    // to the generic ConfigException built from the parsed message.
    when (errorDetails.code) {
        "LastDeliveryChannelDeleteFailedException" -> {
            val ex = LastDeliveryChannelDeleteFailedExceptionDeserializer().deserialize(context, callNew, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "NoSuchDeliveryChannelException" -> {
            val ex = NoSuchDeliveryChannelExceptionDeserializer().deserialize(context, callNew, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            val ex = ConfigException(errorDetails.message)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }
}
