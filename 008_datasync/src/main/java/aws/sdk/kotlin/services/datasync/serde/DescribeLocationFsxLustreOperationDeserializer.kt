package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxLustreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeLocationFsxLustreOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLocationFsxLustreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLocationFsxLustreResponse {
        // A non-success status always throws before a builder is created.
        if (!call.response.status.isSuccess()) throwDescribeLocationFsxLustreError(context, call, payload)
        val builder = DescribeLocationFsxLustreResponse.Builder()
        // A missing body leaves every response field unset instead of failing.
        if (payload != null) {
            deserializeDescribeLocationFsxLustreOperationBody(builder, payload)
        }
        // This runs even when no payload was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
