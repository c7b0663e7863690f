/*
 * Turns the HTTP reply of the DescribeDeliveryStream call into a DescribeDeliveryStreamResponse. A
 * non-success status goes to throwDescribeDeliveryStreamError, which never returns; otherwise a
 * builder is filled from the CBOR body.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DescribeDeliveryStreamResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeDeliveryStreamOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDeliveryStreamResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDeliveryStreamResponse {
        if (!call.response.status.isSuccess()) throwDescribeDeliveryStreamError(context, call, payload)
        val builder = DescribeDeliveryStreamResponse.Builder()
        // A null payload leaves the builder empty, so the response carries no stream description.
        if (payload != null) {
            deserializeDescribeDeliveryStreamOperationBody(builder, payload)
        }
        return builder.apply { correctErrors() }.build()
    }
}
