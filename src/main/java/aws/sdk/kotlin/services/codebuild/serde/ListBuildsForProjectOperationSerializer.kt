/*
 * Builds the HTTP request for ListBuildsForProject as a POST to the fixed rpcv2Cbor operation
 * path, with a body encoded by serializeListBuildsForProjectOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListBuildsForProjectRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListBuildsForProjectOperationSerializer : HttpSerializer.NonStreaming<ListBuildsForProjectRequest> {
    override fun serialize(context: ExecutionContext, input: ListBuildsForProjectRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/CodeBuild_20161006/operation/ListBuildsForProject"
            body = serializeListBuildsForProjectOperationBody(context, input)
        }
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
