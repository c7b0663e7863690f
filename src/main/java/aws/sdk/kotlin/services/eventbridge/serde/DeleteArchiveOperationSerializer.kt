/*
 * Builds the HTTP request for DeleteArchive as a POST to a fixed operation path, with the CBOR
 * body from serializeDeleteArchiveOperationBody, so only the body depends on the input.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteArchiveRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteArchiveOperationSerializer : HttpSerializer.NonStreaming<DeleteArchiveRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteArchiveRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/DeleteArchive"
        builder.body = serializeDeleteArchiveOperationBody(context, input)
        // setMissing adds application/cbor only when no Content-Type is already present, so a
        // value set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
