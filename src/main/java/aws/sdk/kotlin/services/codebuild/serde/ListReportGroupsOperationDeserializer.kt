/*
 * Turns the HTTP response of a ListReportGroups call into a ListReportGroupsResponse, throwing on
 * a non-success status and otherwise reading the CBOR body into a builder.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListReportGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListReportGroupsOperationDeserializer : HttpDeserializer.NonStreaming<ListReportGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListReportGroupsResponse {
        if (!call.response.status.isSuccess()) {
            throwListReportGroupsError(context, call, payload)
        }

        val builder = ListReportGroupsResponse.Builder()
        // With no payload nothing is read, yet the builder still goes through correctErrors and
        // build.
        if (payload != null) {
            deserializeListReportGroupsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
