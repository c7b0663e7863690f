package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeParameterGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeParameterGroupsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeParameterGroupsResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeParameterGroupsResponse {
        // Non-2xx statuses always throw, so the builder below only ever sees success bodies.
        if (!call.response.status.isSuccess()) {
            throwDescribeParameterGroupsError(context, call, payload)
        }
        val builder = DescribeParameterGroupsResponse.Builder()
        // With no payload the builder stays empty, and only correctErrors runs before build.
        payload?.let { deserializeDescribeParameterGroupsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}
