/*
 * Builds the ListConnections request as a POST to a fixed operation path. The body is the CBOR
 * encoding produced by serializeListConnectionsOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListConnectionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListConnectionsOperationSerializer : HttpSerializer.NonStreaming<ListConnectionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListConnectionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/ListConnections"
        builder.body = serializeListConnectionsOperationBody(context, input)
        // setMissing keeps any Content-Type the caller already set. Only when none is present is
        // the body labelled application/cbor.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
