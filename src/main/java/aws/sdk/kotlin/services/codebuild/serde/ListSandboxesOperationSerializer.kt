/*
 * Turns a ListSandboxesRequest into an HTTP POST on the ListSandboxes operation path. The body
 * comes from serializeListSandboxesOperationBody, and application/cbor is set only when no
 * Content-Type exists.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListSandboxesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListSandboxesOperationSerializer : HttpSerializer.NonStreaming<ListSandboxesRequest> {
    override fun serialize(context: ExecutionContext, input: ListSandboxesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Only the trailing operation name distinguishes this path from the
            // ListSandboxesForProject one.
            path.encoded = "/service/CodeBuild_20161006/operation/ListSandboxes"
        }
        builder.body = serializeListSandboxesOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
