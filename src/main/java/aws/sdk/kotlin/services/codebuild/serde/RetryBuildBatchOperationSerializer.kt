/*
 * Builds the HTTP request for RetryBuildBatch: a POST to a fixed operation path, with a CBOR body
 * produced by serializeRetryBuildBatchOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.RetryBuildBatchRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RetryBuildBatchOperationSerializer : HttpSerializer.NonStreaming<RetryBuildBatchRequest> {
    override fun serialize(context: ExecutionContext, input: RetryBuildBatchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/RetryBuildBatch"
        builder.body = serializeRetryBuildBatchOperationBody(context, input)
        // setMissing keeps a Content-Type that is already present and supplies application/cbor
        // only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
