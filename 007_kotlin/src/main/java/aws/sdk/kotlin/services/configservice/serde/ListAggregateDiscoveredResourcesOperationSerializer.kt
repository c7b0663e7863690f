/*
 * Builds the HTTP request for ListAggregateDiscoveredResources. It is a POST to a fixed operation
 * path, with a body produced by serializeListAggregateDiscoveredResourcesOperationBody from the
 * context and input.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ListAggregateDiscoveredResourcesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAggregateDiscoveredResourcesOperationSerializer : HttpSerializer.NonStreaming<ListAggregateDiscoveredResourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListAggregateDiscoveredResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/ListAggregateDiscoveredResources"
        builder.body = serializeListAggregateDiscoveredResourcesOperationBody(context, input)
        // setMissing adds Content-Type only when the header is not already present, so a value set
        // earlier is kept. Otherwise the body is labelled as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
