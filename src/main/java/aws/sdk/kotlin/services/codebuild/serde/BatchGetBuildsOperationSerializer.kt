/*
 * Builds the HTTP request for BatchGetBuilds, a POST to a fixed operation path whose body comes
 * from serializeBatchGetBuildsOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetBuildsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchGetBuildsOperationSerializer : HttpSerializer.NonStreaming<BatchGetBuildsRequest> {
    override fun serialize(context: ExecutionContext, input: BatchGetBuildsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in its encoded form, so it is used as written.
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/BatchGetBuilds"
        builder.body = serializeBatchGetBuildsOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
