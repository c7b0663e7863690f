/*
 * Builds the HTTP request for GetAggregateDiscoveredResourceCounts: a POST to a fixed operation
 * path, with the request encoded as a CBOR body by
 * serializeGetAggregateDiscoveredResourceCountsOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetAggregateDiscoveredResourceCountsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetAggregateDiscoveredResourceCountsOperationSerializer : HttpSerializer.NonStreaming<GetAggregateDiscoveredResourceCountsRequest> {
    @Suppress("NAME_SHADOWING")
    override fun serialize(context: ExecutionContext, input: GetAggregateDiscoveredResourceCountsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/GetAggregateDiscoveredResourceCounts"
        builder.body = serializeGetAggregateDiscoveredResourceCountsOperationBody(
                context,
                input
            )
        // setMissing only fills Content-Type when no value is already present, so a header set
        // earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
