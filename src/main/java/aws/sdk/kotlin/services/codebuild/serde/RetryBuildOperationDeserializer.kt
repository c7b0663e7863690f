/*
 * Turns a RetryBuild HTTP response into a RetryBuildResponse. Error statuses go to
 * throwRetryBuildError and body decoding goes to deserializeRetryBuildOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.RetryBuildResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RetryBuildOperationDeserializer : HttpDeserializer.NonStreaming<RetryBuildResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RetryBuildResponse {
        // A non-success status is passed to throwRetryBuildError before any builder is created.
        if (!call.response.status.isSuccess()) throwRetryBuildError(context, call, payload)
        val builder = RetryBuildResponse.Builder()
        // With no payload, correctErrors and build run on an empty builder.
        if (payload != null) {
            deserializeRetryBuildOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
