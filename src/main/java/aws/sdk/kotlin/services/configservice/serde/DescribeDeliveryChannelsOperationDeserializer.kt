/*
 * Turns the HTTP reply to DescribeDeliveryChannels into a response object. A non-success status is
 * passed to throwDescribeDeliveryChannelsError before any body parsing. Otherwise a non-null
 * payload fills the builder, and correctErrors and build run whether or not a body was present.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeDeliveryChannelsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDeliveryChannelsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDeliveryChannelsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDeliveryChannelsResponse {
        if (!call.response.status.isSuccess()) throwDescribeDeliveryChannelsError(context, call, payload)

        val builder = DescribeDeliveryChannelsResponse.Builder()

        // A null payload skips parsing, so the builder keeps its initial field values.
        if (payload != null) {
            deserializeDescribeDeliveryChannelsOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
