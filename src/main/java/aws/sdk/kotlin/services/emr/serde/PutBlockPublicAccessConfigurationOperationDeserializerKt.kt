/*
 * Turns a failed PutBlockPublicAccessConfiguration response into a thrown EmrException. It reads
 * the rpcv2Cbor error code from the payload and maps the two modeled codes to their specific
 * deserializers, and any other code to a generic exception. It then attaches error metadata before
 * throwing.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwPutBlockPublicAccessConfigurationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    // The body has already been read into payload, so the response is rebuilt around those bytes
    // for the specific deserializers and the metadata step.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EmrException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    val ex: EmrException = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as EmrException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as EmrException
        else -> EmrException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
