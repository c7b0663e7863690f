/*
 * Turns a completed DescribeEngineVersions HTTP call into a response object, sending any
 * non-success status down the throwing error path before the body is read.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeEngineVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeEngineVersionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeEngineVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeEngineVersionsResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeEngineVersionsError(context, call, payload)
        }
        val builder = DescribeEngineVersionsResponse.Builder()
        // With no payload, body parsing is skipped and the response is built from the builder as
        // it stands.
        if (payload != null) deserializeDescribeEngineVersionsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
