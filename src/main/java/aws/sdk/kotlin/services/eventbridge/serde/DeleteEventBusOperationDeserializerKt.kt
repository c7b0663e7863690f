/*
 * Raises the exception for a failed DeleteEventBus reply. The CBOR error body is decoded for its
 * code, the two recognised codes use their own deserializers, and every other code yields a
 * generic EventBridgeException, with response metadata set before throwing.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteEventBusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // Shadowing call with the payload-bearing response means the exception deserializers get that
    // response.
    val call = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An unparseable error body is reported with the parse exception as its cause and null
        // error details.
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, call.response, null)
        }
    }

    // Codes other than the two listed, including a null code, fall to else.
    val ex = when(errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, call, payload)
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, call, payload)
        else -> EventBridgeException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
