/*
 * Turns a DescribeEvents HTTP response into a DescribeEventsResponse. Any non-success status is
 * handed to throwDescribeEventsError, which never returns. Otherwise a builder is filled from the
 * body and then built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeEventsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeEventsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeEventsResponse {
        if (!call.response.status.isSuccess())
            throwDescribeEventsError(context, call, payload)

        val builder = DescribeEventsResponse.Builder()
        // A null payload skips body parsing, so the response is built from an empty builder after
        // correctErrors.
        if (payload != null) deserializeDescribeEventsOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
