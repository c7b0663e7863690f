/*
 * Turns the HTTP reply to DescribeDeliveryChannelStatus into a response object. A non-success
 * status goes to throwDescribeDeliveryChannelStatusError, which is declared to return Nothing, so
 * control never reaches the builder. On success a non-null CBOR payload fills the builder, and a
 * null payload skips parsing, leaving every field unset.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeDeliveryChannelStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDeliveryChannelStatusOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDeliveryChannelStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDeliveryChannelStatusResponse {
        if (!call.response.status.isSuccess()) throwDescribeDeliveryChannelStatusError(context, call, payload)

        val builder = DescribeDeliveryChannelStatusResponse.Builder()

        if (payload != null) {
            deserializeDescribeDeliveryChannelStatusOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
