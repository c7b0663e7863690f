/*
 * Turns the HTTP response of the ListReportsForReportGroup call into a response object, or throws
 * the modelled service error when the call failed.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListReportsForReportGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListReportsForReportGroupOperationDeserializer : HttpDeserializer.NonStreaming<ListReportsForReportGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListReportsForReportGroupResponse {
        // A non-success status goes to the error function, which returns Nothing, so the body
        // below is parsed only for successful responses.
        if (!call.response.status.isSuccess()) {
            throwListReportsForReportGroupError(context, call, payload)
        }
        val builder = ListReportsForReportGroupResponse.Builder()
        // When the payload is null, parsing is skipped and the builder is built as it was
        // constructed.
        payload?.let { deserializeListReportsForReportGroupOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
