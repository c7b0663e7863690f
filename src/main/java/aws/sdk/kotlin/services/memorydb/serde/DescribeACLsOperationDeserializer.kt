/*
 * Turns a DescribeACLs HTTP response into a DescribeAclsResponse. Failed statuses go to
 * throwDescribeAclsError, and successful bodies are decoded into a builder by
 * deserializeDescribeACLsOperationBody.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeAclsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeACLsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAclsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAclsResponse {
        // The status check comes first, so an error body is never decoded as a success.
        if (!call.response.status.isSuccess()) {
            throwDescribeAclsError(context, call, payload)
        }
        
        val builder = DescribeAclsResponse.Builder()
        // A null payload gives a response with every field left unset.
        if (payload != null) {
            deserializeDescribeACLsOperationBody(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
