/*
 * Turns the HTTP result of UpdateLocationFsxWindows into a response object. On a failed status,
 * control passes to throwUpdateLocationFsxWindowsError, which always throws. On success the
 * payload is ignored, and a response with no members is built.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxWindowsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateLocationFsxWindowsOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLocationFsxWindowsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLocationFsxWindowsResponse {
        // The helper's return type is Nothing, so building below happens only on success.
        if (!call.response.status.isSuccess()) throwUpdateLocationFsxWindowsError(context, call, payload)

        val builder = UpdateLocationFsxWindowsResponse.Builder()
        builder.correctErrors()
        
        return builder.build()
    }
}
