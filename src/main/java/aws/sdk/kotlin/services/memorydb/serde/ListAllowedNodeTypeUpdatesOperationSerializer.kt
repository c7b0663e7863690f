/*
 * Builds the HTTP request for ListAllowedNodeTypeUpdates under the RPC v2 CBOR protocol. It is a
 * POST to a fixed operation path whose body comes from
 * serializeListAllowedNodeTypeUpdatesOperationBody.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ListAllowedNodeTypeUpdatesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAllowedNodeTypeUpdatesOperationSerializer : HttpSerializer.NonStreaming<ListAllowedNodeTypeUpdatesRequest> {
    override fun serialize(context: ExecutionContext, input: ListAllowedNodeTypeUpdatesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/ListAllowedNodeTypeUpdates"
        builder.body = serializeListAllowedNodeTypeUpdatesOperationBody(context, input)
        // setMissing only adds the header when no Content-Type is already present on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
