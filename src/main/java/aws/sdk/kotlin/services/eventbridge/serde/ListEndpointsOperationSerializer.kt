/*
 * Builds the HTTP request for ListEndpoints: a POST to a fixed operation path. The CBOR body comes
 * from serializeListEndpointsOperationBody, and the content type is set to match.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListEndpointsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListEndpointsOperationSerializer : HttpSerializer.NonStreaming<ListEndpointsRequest> {
    override fun serialize(context: ExecutionContext, input: ListEndpointsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/ListEndpoints"
        builder.body = serializeListEndpointsOperationBody(context, input)
        // setMissing keeps any Content-Type already present, so the header becomes
        // application/cbor only when it is unset.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
