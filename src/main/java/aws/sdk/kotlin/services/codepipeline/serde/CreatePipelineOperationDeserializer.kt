/*
 * Turns a CreatePipeline HTTP response into a CreatePipelineResponse, sending non-success statuses
 * to the error path and otherwise filling a builder from the body.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CreatePipelineResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreatePipelineOperationDeserializer : HttpDeserializer.NonStreaming<CreatePipelineResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePipelineResponse {
        // The status is checked first so error bodies go to throwCreatePipelineError before any
        // success parsing.
        if (!call.response.status.isSuccess()) {
            throwCreatePipelineError(context, call, payload)
        }

        val builder = CreatePipelineResponse.Builder()
        // A null payload skips body parsing entirely.
        if (payload != null) {
            deserializeCreatePipelineOperationBody(builder, payload)
        }
        // correctErrors runs after any body parsing and before build.
        builder.correctErrors()
        return builder.build()
    }
}
