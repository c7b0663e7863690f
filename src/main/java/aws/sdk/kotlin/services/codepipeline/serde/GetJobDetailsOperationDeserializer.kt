/*
 * Maps a GetJobDetails HTTP response to a GetJobDetailsResponse. Error statuses are handed to
 * throwGetJobDetailsError, and successful bodies are parsed by
 * deserializeGetJobDetailsOperationBody.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GetJobDetailsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetJobDetailsOperationDeserializer : HttpDeserializer.NonStreaming<GetJobDetailsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetJobDetailsResponse {
        if (!call.response.status.isSuccess()) throwGetJobDetailsError(context, call, payload)
        val builder = GetJobDetailsResponse.Builder()
        // Body parsing runs only when bytes are present; correctErrors and build follow in both
        // cases.
        if (payload != null) deserializeGetJobDetailsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
