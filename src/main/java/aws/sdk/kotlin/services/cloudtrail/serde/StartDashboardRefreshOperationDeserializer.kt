/*
 * Reads the reply to a dashboard refresh call. A failed status goes to this operation's own error
 * thrower, which receives an empty array in place of a null body. A successful reply parses the
 * body into the builder only if there is one.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.StartDashboardRefreshResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartDashboardRefreshOperationDeserializer : HttpDeserializer.NonStreaming<StartDashboardRefreshResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartDashboardRefreshResponse {
        if (!call.response.status.isSuccess()) throwStartDashboardRefreshError(context, call, payload ?: ByteArray(0))
        val builder = StartDashboardRefreshResponse.Builder()
        if (payload != null) deserializeStartDashboardRefreshOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
