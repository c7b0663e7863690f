/*
 * Builds the HTTP request for CreateApiDestination: a POST to a fixed operation path, with the
 * body encoded as CBOR by serializeCreateApiDestinationOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateApiDestinationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateApiDestinationOperationSerializer : HttpSerializer.NonStreaming<CreateApiDestinationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateApiDestinationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/CreateApiDestination"
        builder.body = serializeCreateApiDestinationOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and fills in the CBOR type only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
