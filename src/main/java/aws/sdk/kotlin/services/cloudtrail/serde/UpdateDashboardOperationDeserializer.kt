/*
 * Returns an UpdateDashboardResponse for a successful reply without reading its body. Any other
 * status goes to throwSharedCodesError, which throws; the payload is passed along even when it is
 * null.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.UpdateDashboardResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateDashboardOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDashboardResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDashboardResponse {
        if (!call.response.status.isSuccess()) throwSharedCodesError(context, call, payload)
        val builder = UpdateDashboardResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
