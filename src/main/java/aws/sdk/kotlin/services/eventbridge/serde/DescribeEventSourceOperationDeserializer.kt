/*
 * Turns a DescribeEventSource HTTP reply into a response object. It throws through
 * throwDescribeEventSourceError on a non-success status, and otherwise fills a builder from the
 * CBOR body before building it.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeEventSourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeEventSourceOperationDeserializer : HttpDeserializer.NonStreaming<DescribeEventSourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeEventSourceResponse =
        if (!call.response.status.isSuccess()) {
            throwDescribeEventSourceError(context, call, payload)
        } else {
            val builder = DescribeEventSourceResponse.Builder()
        // With no payload the builder stays empty, but it is still corrected and built rather than
        // failing.
        if (payload != null) {
            deserializeDescribeEventSourceOperationBody(builder, payload)
        }

            // correctErrors runs on every successful path, including an empty body, and always
            // before build.
            builder.correctErrors()
            builder.build()
        }
}
