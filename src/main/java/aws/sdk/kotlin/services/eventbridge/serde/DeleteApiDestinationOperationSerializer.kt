/*
 * Builds the HTTP request for DeleteApiDestination as a POST to a fixed operation path, with the
 * CBOR body produced by serializeDeleteApiDestinationOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteApiDestinationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteApiDestinationOperationSerializer : HttpSerializer.NonStreaming<DeleteApiDestinationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteApiDestinationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/DeleteApiDestination"
        builder.body = serializeDeleteApiDestinationOperationBody(context, input)
        // setMissing keeps a Content-Type that is already present and otherwise labels the body as
        // CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
