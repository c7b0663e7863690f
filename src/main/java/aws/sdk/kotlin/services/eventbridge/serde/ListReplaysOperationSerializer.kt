/*
 * Builds the ListReplays HTTP request as a POST to a fixed operation path, with the request
 * serialized as a CBOR body.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListReplaysRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListReplaysOperationSerializer : HttpSerializer.NonStreaming<ListReplaysRequest> {
    override fun serialize(context: ExecutionContext, input: ListReplaysRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/AWSEvents/operation/ListReplays"
        body = serializeListReplaysOperationBody(context, input)
        // Adds application/cbor as Content-Type only when the builder has no Content-Type yet.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
