package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListBuildsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListBuildsOperationSerializer : HttpSerializer.NonStreaming<ListBuildsRequest> {
    override fun serialize(context: ExecutionContext, input: ListBuildsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            // Each operation has its own POST path naming the service and the operation.
            url.path.encoded = "/service/CodeBuild_20161006/operation/ListBuilds"
            body = serializeListBuildsOperationBody(context, input)
        }
        // Sets Content-Type only when no earlier step has set it.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
