/*
 * Builds the ListTagsForResource request as a POST to a fixed operation path with a CBOR body from
 * serializeListTagsForResourceOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListTagsForResourceOperationSerializer : HttpSerializer.NonStreaming<ListTagsForResourceRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        // The path alone names the operation; the request carries no query string.
        builder.url.path.encoded = "/service/AWSEvents/operation/ListTagsForResource"

        builder.body = serializeListTagsForResourceOperationBody(context, input)

        // Keeps any Content-Type header the builder already has instead of overwriting it.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
