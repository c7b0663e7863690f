/*
 * Produces a GetPipelineStateResponse from an HTTP call. A failed status is passed to
 * throwGetPipelineStateError; a successful one has its body, if any, decoded into the builder.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GetPipelineStateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetPipelineStateOperationDeserializer : HttpDeserializer.NonStreaming<GetPipelineStateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetPipelineStateResponse {
        if (!call.response.status.isSuccess()) throwGetPipelineStateError(context, call, payload)
        val builder = GetPipelineStateResponse.Builder()
        // A missing body leaves every builder field unset, yet the response is still corrected and
        // built.
        if (payload != null) deserializeGetPipelineStateOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
