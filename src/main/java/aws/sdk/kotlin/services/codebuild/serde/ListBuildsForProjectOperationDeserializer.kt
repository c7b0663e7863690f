/*
 * Turns an HTTP reply to ListBuildsForProject into a ListBuildsForProjectResponse, in the same
 * steps as the ListBuildBatches deserializer. A failed status goes to
 * throwListBuildsForProjectError, which returns Nothing and so never falls through to the builder.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListBuildsForProjectResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListBuildsForProjectOperationDeserializer : HttpDeserializer.NonStreaming<ListBuildsForProjectResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListBuildsForProjectResponse {
        if (!call.response.status.isSuccess()) {
            throwListBuildsForProjectError(context, call, payload)
        }

        val builder = ListBuildsForProjectResponse.Builder()
        // With a null payload no body is parsed, and the builder is finished as is.
        payload?.let { deserializeListBuildsForProjectOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
