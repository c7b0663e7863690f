/*
 * Turns the HTTP result of ListBuilds into a ListBuildsResponse. Non-success statuses go to
 * throwListBuildsError, which never returns.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListBuildsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListBuildsOperationDeserializer : HttpDeserializer.NonStreaming<ListBuildsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListBuildsResponse {
        if (!call.response.status.isSuccess()) throwListBuildsError(context, call, payload)
        val builder = ListBuildsResponse.Builder()
        // With a null payload the body step is skipped, and the response is built from an empty
        // builder after correctErrors runs.
        payload?.also { deserializeListBuildsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
