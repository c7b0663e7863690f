/*
 * Builds the HTTP request for creating a partner event source: a POST to a fixed operation path
 * with a CBOR body from serializeCreatePartnerEventSourceOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreatePartnerEventSourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreatePartnerEventSourceOperationSerializer : HttpSerializer.NonStreaming<CreatePartnerEventSourceRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePartnerEventSourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed, so the request's own values reach the server only through the body
        // set next.
        builder.url.path.encoded = "/service/AWSEvents/operation/CreatePartnerEventSource"
        builder.body = serializeCreatePartnerEventSourceOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
