/*
 * Converts a describe-activity reply into a DescribeActivityResponse. A non-success status goes to
 * throwDescribeActivityError. Otherwise deserializeDescribeActivityOperationBody fills the builder
 * from the body.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.DescribeActivityResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeActivityOperationDeserializer : HttpDeserializer.NonStreaming<DescribeActivityResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeActivityResponse {
        // A null payload is replaced with an empty byte array before the error path, so the error
        // function never receives null.
        if (!call.response.status.isSuccess()) throwDescribeActivityError(context, call, payload ?: ByteArray(0))

        val builder = DescribeActivityResponse.Builder()
        // With no payload, the builder is built with nothing filled in.
        payload?.let { deserializeDescribeActivityOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
