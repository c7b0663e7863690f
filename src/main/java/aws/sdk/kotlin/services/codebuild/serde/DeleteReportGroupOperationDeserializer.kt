/*
 * Reads a DeleteReportGroup response: a non-success status goes to throwDeleteReportGroupError,
 * which never returns, while a success yields a response built from an empty builder without
 * reading the payload.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DeleteReportGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteReportGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteReportGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteReportGroupResponse {
        if (!call.response.status.isSuccess()) throwDeleteReportGroupError(context, call, payload)
        val builder = DeleteReportGroupResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}
