/*
 * Builds the HTTP request for BatchDeleteBuilds: a POST to a fixed operation path whose CBOR body
 * comes from serializeBatchDeleteBuildsOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchDeleteBuildsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchDeleteBuildsOperationSerializer : HttpSerializer.NonStreaming<BatchDeleteBuildsRequest> {
    override fun serialize(context: ExecutionContext, input: BatchDeleteBuildsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is set as already encoded, so it is used as written.
            path.encoded = "/service/CodeBuild_20161006/operation/BatchDeleteBuilds"
        }

        builder.body = serializeBatchDeleteBuildsOperationBody(context, input)
        // setMissing leaves any Content-Type already set untouched and otherwise declares the body
        // as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
