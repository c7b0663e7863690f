/*
 * Decodes a DescribeMapRun HTTP reply. A non-success status is handed to throwDescribeMapRunError;
 * otherwise the body fills a DescribeMapRunResponse builder, which is corrected and built.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.DescribeMapRunResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeMapRunOperationDeserializer : HttpDeserializer.NonStreaming<DescribeMapRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeMapRunResponse {
        if (!call.response.status.isSuccess()) throwDescribeMapRunError(context, call, payload ?: ByteArray(0))

        val builder = DescribeMapRunResponse.Builder()
        // With no body the builder keeps its defaults and is still corrected and built.
        payload?.let { deserializeDescribeMapRunOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
