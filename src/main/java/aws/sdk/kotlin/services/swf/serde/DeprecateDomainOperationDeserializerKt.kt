/*
 * Turns a failed DeprecateDomain reply into a typed SwfException and always throws it. The payload
 * is first parsed as an rpcv2Cbor error to get its code. DomainDeprecatedFault,
 * OperationNotPermittedFault and UnknownResourceFault go to their own deserializers. Any other
 * code becomes a plain SwfException with the parsed message. Error metadata is attached on every
 * path before the throw.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.SwfException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeprecateDomainError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are put back on the response and the call is copied with it. This lets
    // each fault deserializer and the metadata read the same body that was passed in.
    val response = call.response.withPayload(payload)
    val effectiveCall = call.copy(response = response)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // No code is known when parsing fails. The exception therefore gets the response metadata
        // with null error details, and the parse failure as its cause.
        val err = SwfException("Failed to parse response as 'rpcv2Cbor' error", cause = ex)
        setAseErrorMetadata(err, effectiveCall.response, null)
        throw err
    }

    val err = when (errorDetails.code) {
        "DomainDeprecatedFault" -> {
            DomainDeprecatedFaultDeserializer().deserialize(context, effectiveCall, payload) as SwfException
        }
        "OperationNotPermittedFault" -> {
            OperationNotPermittedFaultDeserializer().deserialize(context, effectiveCall, payload) as SwfException
        }
        "UnknownResourceFault" -> {
            UnknownResourceFaultDeserializer().deserialize(context, effectiveCall, payload) as SwfException
        }
        else -> SwfException(errorDetails.message)
    }

    setAseErrorMetadata(err, response, errorDetails)
    throw err
}
