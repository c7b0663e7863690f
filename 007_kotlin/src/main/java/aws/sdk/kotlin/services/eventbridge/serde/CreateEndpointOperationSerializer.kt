/*
 * Builds the HTTP request for CreateEndpoint as an rpcv2 CBOR call. It is always a POST to a fixed
 * operation path, and its body comes from serializeCreateEndpointOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateEndpointOperationSerializer: HttpSerializer.NonStreaming<CreateEndpointRequest> {
    override fun serialize(context: ExecutionContext, input: CreateEndpointRequest): HttpRequestBuilder  {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/CreateEndpoint"
        builder.body = serializeCreateEndpointOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder in place and only adds the
        // CBOR type when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
