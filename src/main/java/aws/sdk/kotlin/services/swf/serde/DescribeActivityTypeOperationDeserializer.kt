/*
 * Turns the HTTP reply to DescribeActivityType into a DescribeActivityTypeResponse. Failure
 * statuses go to throwDescribeActivityTypeError, which never returns. On success,
 * deserializeDescribeActivityTypeOperationBody fills the builder from the body.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DescribeActivityTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeActivityTypeOperationDeserializer : HttpDeserializer.NonStreaming<DescribeActivityTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeActivityTypeResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeActivityTypeError(context, call, payload)
        }
        val builder = DescribeActivityTypeResponse.Builder()
        // With a null payload the body step is skipped and the builder keeps its defaults.
        // correctErrors still runs before build in both cases.
        payload?.let { deserializeDescribeActivityTypeOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
