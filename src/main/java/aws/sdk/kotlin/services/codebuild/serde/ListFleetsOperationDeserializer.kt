/*
 * Turns a ListFleets HTTP call into a ListFleetsResponse, sending non-success statuses to
 * throwListFleetsError.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListFleetsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListFleetsOperationDeserializer : HttpDeserializer.NonStreaming<ListFleetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFleetsResponse {
        // throwListFleetsError returns Nothing, so building below only happens for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwListFleetsError(context, call, payload)
        }
        val builder = ListFleetsResponse.Builder()
        // A null payload yields a response with no body fields set.
        if (payload != null) {
            deserializeListFleetsOperationBody(builder, payload)
        }
        // correctErrors runs after the body fields are set and before build.
        builder.correctErrors()
        return builder.build()
    }
}
