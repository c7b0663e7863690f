/*
 * Builds the HTTP request for ListTagsForResource: a POST to a fixed operation path whose body is
 * the CBOR encoding produced by serializeListTagsForResourceOperationBody, marked with a CBOR
 * content type.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTagsForResourceOperationSerializer : HttpSerializer.NonStreaming<ListTagsForResourceRequest> {
    public override fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/Route53AutoNaming_v20170314/operation/ListTagsForResource"

        }
        builder.body = serializeListTagsForResourceOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and only adds application/cbor
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
