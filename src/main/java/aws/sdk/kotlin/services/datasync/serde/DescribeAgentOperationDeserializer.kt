/*
 * Turns a DescribeAgent HTTP response into a DescribeAgentResponse, throwing through
 * throwDescribeAgentError on any non-success status and otherwise filling a builder from the CBOR
 * payload.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeAgentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeAgentOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAgentResponse> {

    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAgentResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeAgentError(context, call, payload)
        }

        val builder = DescribeAgentResponse.Builder()
        // A null payload skips decoding, leaving every field at its builder default.
        payload?.also { deserializeDescribeAgentOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
