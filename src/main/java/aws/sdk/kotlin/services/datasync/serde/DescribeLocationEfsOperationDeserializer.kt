/*
 * Turns a DescribeLocationEfs HTTP response into a DescribeLocationEfsResponse, or throws the
 * service error that the response carries.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeLocationEfsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLocationEfsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLocationEfsResponse {
        // throwDescribeLocationEfsError returns Nothing, so the body parse below is reached only
        // when the status is a success.
        if (!call.response.status.isSuccess()) throwDescribeLocationEfsError(context, call, payload)
        val builder = DescribeLocationEfsResponse.Builder()
        // With a null payload, the body parse is skipped and the response is built from an empty
        // builder.
        if (payload != null) {
            deserializeDescribeLocationEfsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
