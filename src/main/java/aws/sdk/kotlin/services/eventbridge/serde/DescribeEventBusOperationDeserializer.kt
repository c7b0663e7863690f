/*
 * Turns an HTTP response to the DescribeEventBus call into a DescribeEventBusResponse. Failed
 * statuses go to throwDescribeEventBusError, and a successful body is decoded into a builder.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeEventBusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeEventBusOperationDeserializer : HttpDeserializer.NonStreaming<DescribeEventBusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeEventBusResponse {
        if (!call.response.status.isSuccess()) throwDescribeEventBusError(context, call, payload)
        val builder = DescribeEventBusResponse.Builder()
        // A null payload leaves the builder empty, yet correctErrors and build still run, so a
        // response is returned either way.
        if (payload != null) {
            deserializeDescribeEventBusOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
