/*
 * Builds the HTTP request for the DescribeDeliveryChannelStatus call as a POST with a CBOR body
 * from serializeDescribeDeliveryChannelStatusOperationBody. Content-Type is added only if an
 * earlier step has not set it.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeDeliveryChannelStatusRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDeliveryChannelStatusOperationSerializer : HttpSerializer.NonStreaming<DescribeDeliveryChannelStatusRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeDeliveryChannelStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        // The path names both the service and the operation, so the body carries only the
        // request's own fields.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DescribeDeliveryChannelStatus"

        builder.body = serializeDescribeDeliveryChannelStatusOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
