/*
 * Builds the HTTP request for deactivating an event source: a POST to a fixed operation path, with
 * the CBOR encoding of the request as its body.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeactivateEventSourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeactivateEventSourceOperationSerializer : HttpSerializer.NonStreaming<DeactivateEventSourceRequest> {
    override fun serialize(context: ExecutionContext, input: DeactivateEventSourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/DeactivateEventSource"

        builder.body = serializeDeactivateEventSourceOperationBody(context, input)

        // setMissing keeps any Content-Type that is already set and supplies the CBOR type only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
