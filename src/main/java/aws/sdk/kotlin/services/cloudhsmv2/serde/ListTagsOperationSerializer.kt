/*
 * Builds the HTTP request for ListTags: a POST to a fixed operation path, whose body is the CBOR
 * produced by serializeListTagsOperationBody.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.ListTagsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTagsOperationSerializer : HttpSerializer.NonStreaming<ListTagsRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/BaldrApiService/operation/ListTags"
        builder.body = serializeListTagsOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder unchanged and otherwise sets
        // the CBOR media type.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
