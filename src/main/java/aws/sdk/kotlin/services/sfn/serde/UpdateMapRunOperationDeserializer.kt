/*
 * Turns the HTTP reply of an UpdateMapRun call into an UpdateMapRunResponse or a thrown exception.
 * Since throwUpdateMapRunError returns Nothing, the builder is reached only on a success status,
 * and no success body is read.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.SfnException
import aws.sdk.kotlin.services.sfn.model.UpdateMapRunResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateMapRunOperationDeserializer : HttpDeserializer.NonStreaming<UpdateMapRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateMapRunResponse {
        if (!call.response.status.isSuccess()) throwUpdateMapRunError(context, call, payload)

        val builder = UpdateMapRunResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateMapRunError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedCall is the original call with a response carrying the already-read payload swapped
    // in, and it is what the typed deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be read as an RPC v2 CBOR error raises a generic SfnException with
    // response metadata and null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw SfnException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The parsed code selects the deserializer: ResourceNotFound yields a ResourceNotFound from
    // the same payload, while an unlisted code yields a plain SfnException with the parsed
    // message. Metadata is set on either before the throw.
    val ex = when (errorDetails.code) {
        "InvalidArn" -> InvalidArnDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFound" -> ResourceNotFoundDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SfnException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
