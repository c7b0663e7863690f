/*
 * Maps a DeletePipeline HTTP response to a result. A non-success status goes to
 * throwDeletePipelineError, whose Nothing return type means it never returns. A success yields a
 * response built without reading the payload.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DeletePipelineResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeletePipelineOperationDeserializer : HttpDeserializer.NonStreaming<DeletePipelineResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePipelineResponse =
        when {
            !call.response.status.isSuccess() -> throwDeletePipelineError(context, call, payload)
            else -> {
                val builder = DeletePipelineResponse.Builder()
                // No body data is copied into the builder, and correctErrors runs just before
                // build.
                builder.correctErrors()
                builder.build()
            }
        }
}
