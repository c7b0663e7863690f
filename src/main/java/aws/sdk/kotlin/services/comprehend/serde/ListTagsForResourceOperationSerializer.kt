/*
 * Builds the HTTP request for the list-tags call: a POST to the fixed operation path, with a CBOR
 * body from serializeListTagsForResourceOperationBody. No request field goes into the path or
 * query; everything travels in the body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTagsForResourceOperationSerializer : HttpSerializer.NonStreaming<ListTagsForResourceRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is given already encoded, so it is used as written with no further
            // escaping.
            path.encoded = "/service/Comprehend_20171127/operation/ListTagsForResource"
        }
        builder.body = serializeListTagsForResourceOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type is set yet.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
