/*
 * Builds the HTTP request for creating an event bus: a POST to a fixed operation path whose body
 * is the CBOR-encoded request produced by serializeCreateEventBusOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateEventBusRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateEventBusOperationSerializer : HttpSerializer.NonStreaming<CreateEventBusRequest> {
    override fun serialize(context: ExecutionContext, input: CreateEventBusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/CreateEventBus"
        builder.body = serializeCreateEventBusOperationBody(context, input)
        // The content type declared here matches the CBOR encoding that the body function
        // produces.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
