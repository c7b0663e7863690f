/*
 * Turns a DeleteStreamProcessor response into an empty DeleteStreamProcessorResponse, or throws
 * through throwDeleteStreamProcessorError when the status is not a success.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteStreamProcessorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteStreamProcessorOperationDeserializer : HttpDeserializer.NonStreaming<DeleteStreamProcessorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteStreamProcessorResponse {
        // The throw function returns Nothing, so the lines below run only for success statuses. A
        // success payload is never read.
        if (!call.response.status.isSuccess()) throwDeleteStreamProcessorError(context, call, payload)
        val builder = DeleteStreamProcessorResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
