/*
 * Builds the HTTP request for ListRequiredTags as a POST to a fixed RPC v2 CBOR operation path,
 * with a body produced by serializeListRequiredTagsOperationBody.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ListRequiredTagsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListRequiredTagsOperationSerializer : HttpSerializer.NonStreaming<ListRequiredTagsRequest> {
    override fun serialize(context: ExecutionContext, input: ListRequiredTagsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The string is assigned as the encoded path, so it is used as written rather than
            // escaped again.
            path.encoded = "/service/ResourceGroupsTaggingAPI_20170126/operation/ListRequiredTags"
        }
        builder.body = serializeListRequiredTagsOperationBody(context, input)
        // setMissing leaves any Content-Type already present on the builder in place.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
