/*
 * Builds the ListTagsForResource request: a POST to a fixed operation path whose body comes from
 * serializeListTagsForResourceOperationBody. A new HttpRequestBuilder is made on each call and
 * returned with its method, path, body and a default CBOR content type set.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTagsForResourceOperationSerializer : HttpSerializer.NonStreaming<ListTagsForResourceRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // The path is passed as already encoded and is used exactly as written.
        builder.url.path.setEncoded("/service/FmrsService/operation/ListTagsForResource")
        builder.body = serializeListTagsForResourceOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder untouched. Otherwise the body
        // is declared as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
