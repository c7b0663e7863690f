/*
 * Builds the HTTP request for ListDiscoveredResources: a POST to a fixed operation path, with a
 * CBOR body made by serializeListDiscoveredResourcesOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ListDiscoveredResourcesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListDiscoveredResourcesOperationSerializer : HttpSerializer.NonStreaming<ListDiscoveredResourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListDiscoveredResourcesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        this.method = HttpMethod.POST
        url.path.encoded = "/service/StarlingDoveService/operation/ListDiscoveredResources"
        body = serializeListDiscoveredResourcesOperationBody(context, input)

        // setMissing keeps any Content-Type already on the request and adds the CBOR type only
        // when none is set.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
