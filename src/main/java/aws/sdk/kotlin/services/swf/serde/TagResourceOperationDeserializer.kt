/*
 * Turns a TagResource HTTP response into either an empty response object or a thrown exception. A
 * success status builds the response without reading anything from the payload. Any other status
 * goes to the error function, which decodes the rpcv2Cbor error envelope and maps its code to a
 * specific fault deserializer. It attaches AWS error metadata and throws. Codes it does not
 * recognize fall back to a generic SwfException.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.SwfException
import aws.sdk.kotlin.services.swf.model.TagResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagResourceResponse {
        // The error function returns Nothing, so the builder below is reached only on success.
        if (!call.response.status.isSuccess()) throwTagResourceError(context, call, payload)
        val builder = TagResourceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwTagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // Fault deserializers receive this copy, whose response is built from the payload, so they can
    // read the error body.
    val copy = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the envelope itself cannot be parsed, the exception gets null error details and keeps
        // only the response metadata.
        val ex = SwfException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(ex, copy.response, null)
        throw ex
    }
    // A null code skips the mapping and goes straight to the generic exception below.
    errorDetails.code?.let {
        when(it) {
            "OperationNotPermittedFault" -> {
                // Each known code has a matching deserializer whose result is cast to
                // SwfException, and metadata is attached before it is thrown.
                val ex = OperationNotPermittedFaultDeserializer().deserialize(context, copy, payload) as SwfException
                setAseErrorMetadata(ex, response, errorDetails)
                throw ex
            }
            "TooManyTagsFault" -> {
                val ex = TooManyTagsFaultDeserializer().deserialize(context, copy, payload) as SwfException
                setAseErrorMetadata(ex, response, errorDetails)
                throw ex
            }
            "UnknownResourceFault" -> {
                val ex = UnknownResourceFaultDeserializer().deserialize(context, copy, payload) as SwfException
                setAseErrorMetadata(ex, response, errorDetails)
                throw ex
            }
            "LimitExceededFault" -> {
                val ex = LimitExceededFaultDeserializer().deserialize(context, copy, payload) as SwfException
                setAseErrorMetadata(ex, response, errorDetails)
                throw ex
            }
            
        }
    }
    // fallback to generic service exception
    val ex = SwfException(errorDetails.message)
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
