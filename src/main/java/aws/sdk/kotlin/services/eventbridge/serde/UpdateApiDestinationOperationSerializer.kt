/*
 * Builds the HTTP request for UpdateApiDestination. Every call is a POST to one fixed path that
 * names the service and the operation, and the request fields travel only in the CBOR body.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateApiDestinationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for UpdateApiDestinationOperation HTTP request
 */
public class UpdateApiDestinationOperationSerializer : HttpSerializer.NonStreaming<UpdateApiDestinationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateApiDestinationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/AWSEvents/operation/UpdateApiDestination"
        }

        builder.body = serializeUpdateApiDestinationOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and only otherwise labels
        // the body as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
