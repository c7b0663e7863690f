/*
 * Builds the HTTP request for BatchGetCommandExecutions as a POST to the operation's fixed path,
 * with a CBOR body from serializeBatchGetCommandExecutionsOperationBody. Content-Type is set to
 * application/cbor only when the builder has none. Each call creates a new HttpRequestBuilder, so
 * no state is kept between requests.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetCommandExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchGetCommandExecutionsOperationSerializer : HttpSerializer.NonStreaming<BatchGetCommandExecutionsRequest> {
    override fun serialize(context: ExecutionContext, input: BatchGetCommandExecutionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/BatchGetCommandExecutions"
        builder.body = serializeBatchGetCommandExecutionsOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
