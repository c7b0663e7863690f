package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationHdfsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLocationHdfsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLocationHdfsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLocationHdfsResponse {
        // A non-success status always throws here before any builder is created.
        if (!call.response.status.isSuccess()) throwDescribeLocationHdfsError(context, call, payload)
        val builder = DescribeLocationHdfsResponse.Builder()
        // A null payload yields a response with no body fields set.
        if (payload != null) {
            deserializeDescribeLocationHdfsOperationBody(builder, payload)
        }
        // Runs whether or not a body was read.
        builder.correctErrors()
        return builder.build()
    }
}
