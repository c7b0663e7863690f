/*
 * Builds the HTTP request for DescribeEventBus under the RPC v2 CBOR protocol, using a fixed POST
 * path and a body encoded by serializeDescribeEventBusOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeEventBusRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeEventBusOperationSerializer : HttpSerializer.NonStreaming<DescribeEventBusRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeEventBusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path names both the service and the operation, so routing never depends on the body.
        builder.url.path.encoded = "/service/AWSEvents/operation/DescribeEventBus"
        builder.body = serializeDescribeEventBusOperationBody(context, input)
        // setMissing keeps any Content-Type that is already set and adds the CBOR type otherwise.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
