/*
 * Turns the HTTP response of a ListProjects call into a ListProjectsResponse: a non-success status
 * goes to the error path, and anything else fills a builder from the CBOR body.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListProjectsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListProjectsOperationDeserializer : HttpDeserializer.NonStreaming<ListProjectsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListProjectsResponse {
        // throwListProjectsError returns Nothing, so on a failed status control never gets past
        // this block.
        if (!call.response.status.isSuccess()) {
            throwListProjectsError(context, call, payload)
        }

        val builder = ListProjectsResponse.Builder()
        // With no payload nothing is read, yet the builder is still corrected and built.
        if (payload != null) {
            deserializeListProjectsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
