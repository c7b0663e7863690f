/*
 * Turns the HTTP response of a DescribeLocationNfs call into a DescribeLocationNfsResponse: a
 * non-success status goes to the error path, which always throws, and otherwise a builder is
 * filled from the CBOR body.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationNfsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLocationNfsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLocationNfsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLocationNfsResponse {
        if (!call.response.status.isSuccess()) throwDescribeLocationNfsError(context, call, payload)
        val builder = DescribeLocationNfsResponse.Builder()
        // A null payload leaves every response field unset instead of failing.
        payload?.let { deserializeDescribeLocationNfsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
