/*
 * Builds the HTTP request for DescribeEndpoint: a POST to a fixed operation path, whose CBOR body
 * comes from serializeDescribeEndpointOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeEndpointOperationSerializer : HttpSerializer.NonStreaming<DescribeEndpointRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            // The path carries no request values; every input field travels in the body.
            path.encoded = "/service/AWSEvents/operation/DescribeEndpoint"
        }
        builder.body = serializeDescribeEndpointOperationBody(context, input)
        // The content type names CBOR to match the body encoding.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
