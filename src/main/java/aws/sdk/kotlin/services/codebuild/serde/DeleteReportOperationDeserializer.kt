/*
 * Handles a DeleteReport response: an unsuccessful status is rethrown as an error through
 * throwDeleteReportError, and a successful one returns a DeleteReportResponse built without
 * looking at the payload.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DeleteReportResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteReportOperationDeserializer : HttpDeserializer.NonStreaming<DeleteReportResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteReportResponse {
        if (!call.response.status.isSuccess()) throwDeleteReportError(context, call, payload)
        val builder = DeleteReportResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}
