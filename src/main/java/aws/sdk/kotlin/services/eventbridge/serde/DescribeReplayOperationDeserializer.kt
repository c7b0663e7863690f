/*
 * Turns a completed DescribeReplay HTTP call into a DescribeReplayResponse, sending non-success
 * statuses to the error path and otherwise filling a response builder from the CBOR body.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeReplayResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeReplayOperationDeserializer : HttpDeserializer.NonStreaming<DescribeReplayResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeReplayResponse {
        // throwDescribeReplayError never returns, so an error body is never read as a normal
        // response.
        if (!call.response.status.isSuccess()) throwDescribeReplayError(context, call, payload)

        val builder = DescribeReplayResponse.Builder()
        // With no payload the builder stays empty but still passes through correctErrors and
        // build.
        if (payload != null)
            deserializeDescribeReplayOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
