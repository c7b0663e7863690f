/*
 * Builds the HTTP request for a RetryBuild call: a POST to a fixed operation path, with a body
 * produced by serializeRetryBuildOperationBody and declared as CBOR.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.RetryBuildRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class RetryBuildOperationSerializer : HttpSerializer.NonStreaming<RetryBuildRequest> {
    override fun serialize(context: ExecutionContext, input: RetryBuildRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/RetryBuild"
        builder.body = serializeRetryBuildOperationBody(context, input)
        // setMissing adds Content-Type only if no earlier step has set it, so a header that is
        // already present is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
