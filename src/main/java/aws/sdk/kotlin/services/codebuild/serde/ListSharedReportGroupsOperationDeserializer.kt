/*
 * Turns a finished ListSharedReportGroups HTTP call into a response. Non-success statuses go to
 * throwListSharedReportGroupsError. Otherwise a present body is read into a builder, which is
 * corrected and built.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListSharedReportGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListSharedReportGroupsOperationDeserializer : HttpDeserializer.NonStreaming<ListSharedReportGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSharedReportGroupsResponse {
        if (!call.response.status.isSuccess()) throwListSharedReportGroupsError(context, call, payload)
        val builder = ListSharedReportGroupsResponse.Builder()
        // A null payload skips body parsing, so the builder holds no values taken from a body.
        if (payload != null) {
            deserializeListSharedReportGroupsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
