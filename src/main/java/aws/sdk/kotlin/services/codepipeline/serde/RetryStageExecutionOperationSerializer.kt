/*
 * Builds the POST request for RetryStageExecution, with the body from
 * serializeRetryStageExecutionOperationBody and a CBOR Content-Type unless one is already set.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RetryStageExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RetryStageExecutionOperationSerializer : HttpSerializer.NonStreaming<RetryStageExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: RetryStageExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in encoded form, so this string goes onto the URL as written.
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/RetryStageExecution"
        builder.body = serializeRetryStageExecutionOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
