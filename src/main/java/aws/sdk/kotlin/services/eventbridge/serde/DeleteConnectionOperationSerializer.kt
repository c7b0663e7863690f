/*
 * Builds the HTTP request for DeleteConnection as a POST to a fixed operation path, with the CBOR
 * body from serializeDeleteConnectionOperationBody, so every request targets the same path.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteConnectionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteConnectionOperationSerializer : HttpSerializer.NonStreaming<DeleteConnectionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConnectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/DeleteConnection"
        builder.body = serializeDeleteConnectionOperationBody(context, input)
        // setMissing adds application/cbor only when no Content-Type has already been set, leaving
        // any earlier value untouched.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
