/*
 * Builds the HTTP request for CreateArchive: a POST to a fixed operation path, with a CBOR body
 * from serializeCreateArchiveOperationBody and a Content-Type set only when none is present yet.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateArchiveRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateArchiveOperationSerializer : HttpSerializer.NonStreaming<CreateArchiveRequest> {
    override fun serialize(context: ExecutionContext, input: CreateArchiveRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned as already encoded, so it is used exactly as written.
        builder.url.path.encoded = "/service/AWSEvents/operation/CreateArchive"
        builder.body = serializeCreateArchiveOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
