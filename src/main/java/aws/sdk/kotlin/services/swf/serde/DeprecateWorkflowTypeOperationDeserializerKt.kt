/*
 * Turns a failed DeprecateWorkflowType reply into a typed SwfException and always throws it. The
 * CBOR error body is parsed for its code. OperationNotPermittedFault, UnknownResourceFault and
 * TypeDeprecatedFault are decoded by their own fault deserializers against a call that carries the
 * payload. Other codes become a generic SwfException with the parsed message. Metadata from the
 * response and error details is attached before throwing.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.SwfException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeprecateWorkflowTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val effectiveCall = call.copy(response = response)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // When the body is not a readable rpcv2Cbor error, there are no details to attach. Only
        // response metadata is set, and the parse exception is kept as the cause.
        val err = SwfException("Failed to parse response as 'rpcv2Cbor' error", cause = ex)
        setAseErrorMetadata(err, effectiveCall.response, null)
        throw err
    }

    val err = when (errorDetails.code) {
        "OperationNotPermittedFault" -> {
            OperationNotPermittedFaultDeserializer().deserialize(context, effectiveCall, payload) as SwfException
        }
        "UnknownResourceFault" -> {
            UnknownResourceFaultDeserializer().deserialize(context, effectiveCall, payload) as SwfException
        }
        "TypeDeprecatedFault" -> {
            TypeDeprecatedFaultDeserializer().deserialize(context, effectiveCall, payload) as SwfException
        }
        else -> SwfException(errorDetails.message)
    }

    // This runs for typed faults and the fallback alike. Every thrown exception therefore carries
    // both the response and the parsed error code and message.
    setAseErrorMetadata(err, response, errorDetails)
    throw err
}
