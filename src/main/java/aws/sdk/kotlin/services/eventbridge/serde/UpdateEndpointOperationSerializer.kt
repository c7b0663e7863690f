/*
 * Builds the UpdateEndpoint HTTP request: a POST to a fixed operation path under the rpcv2Cbor
 * service route. The body is produced by serializeUpdateEndpointOperationBody from the request
 * model.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateEndpointOperationSerializer : HttpSerializer.NonStreaming<UpdateEndpointRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/UpdateEndpoint"
        builder.body = serializeUpdateEndpointOperationBody(context, input)
        // setMissing keeps any Content-Type that is already set and otherwise labels the body as
        // CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
