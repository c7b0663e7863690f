/*
 * Builds the ListInstances HTTP request: a POST to a fixed operation path, whose body is the CBOR
 * encoding from serializeListInstancesOperationBody. setMissing adds Content-Type only when no
 * value is already present, so a header set earlier is kept.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ListInstancesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListInstancesOperationSerializer : HttpSerializer.NonStreaming<ListInstancesRequest> {
    override fun serialize(context: ExecutionContext, input: ListInstancesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Route53AutoNaming_v20170314/operation/ListInstances"
        builder.body = serializeListInstancesOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
