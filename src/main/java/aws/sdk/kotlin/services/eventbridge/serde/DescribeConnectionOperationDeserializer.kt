/*
 * Turns a DescribeConnection HTTP reply into a DescribeConnectionResponse. A non-success status
 * goes to throwDescribeConnectionError, which never returns, and a successful body is decoded into
 * a builder.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeConnectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeConnectionOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConnectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConnectionResponse {
        // For example, a 404 status takes this branch and ends in a thrown exception instead of a
        // response.
        if (!call.response.status.isSuccess()) {
            throwDescribeConnectionError(context, call, payload)
        }

        val builder = DescribeConnectionResponse.Builder()
        // A successful reply with no payload still yields a response, with every field left unset.
        if (payload != null) {
            deserializeDescribeConnectionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
