/*
 * Builds the DeleteEndpoint HTTP request: a POST to a fixed operation path with a CBOR body
 * produced by serializeDeleteEndpointOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteEndpointOperationSerializer : HttpSerializer.NonStreaming<DeleteEndpointRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteEndpointRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/AWSEvents/operation/DeleteEndpoint"
            body = serializeDeleteEndpointOperationBody(context, input)
            // setMissing keeps any Content-Type already on the builder and adds application/cbor
            // only when none is set.
            headers.setMissing("Content-Type", "application/cbor")
        }
    }
}
