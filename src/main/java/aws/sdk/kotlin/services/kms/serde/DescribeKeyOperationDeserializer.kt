/*
 * Turns a DescribeKey HTTP response into a DescribeKeyResponse. When the status is not a success,
 * it throws through throwDescribeKeyError instead.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DescribeKeyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeKeyOperationDeserializer : HttpDeserializer.NonStreaming<DescribeKeyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeKeyResponse {
        if (!call.response.status.isSuccess()) throwDescribeKeyError(context, call, payload)
        val builder = DescribeKeyResponse.Builder()
        // A null payload skips body parsing, yet correctErrors and build still run on the empty
        // builder.
        payload?.let { deserializeDescribeKeyOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
