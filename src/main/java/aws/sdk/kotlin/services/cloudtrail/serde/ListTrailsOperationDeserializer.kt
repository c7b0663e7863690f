/*
 * Handles the ListTrails response. A non-success status is passed to throwSharedCodesError with
 * the raw, possibly null, payload. On success the payload is never read, and the result comes from
 * an empty builder after correctErrors.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.ListTrailsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTrailsOperationDeserializer : HttpDeserializer.NonStreaming<ListTrailsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTrailsResponse {
        if (!call.response.status.isSuccess()) throwSharedCodesError(context, call, payload)
        val builder = ListTrailsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
