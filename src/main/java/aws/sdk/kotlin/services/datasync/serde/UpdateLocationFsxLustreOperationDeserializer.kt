/*
 * Turns the HTTP result of UpdateLocationFsxLustre into a response object. A non-success status
 * goes to throwUpdateLocationFsxLustreError, which never returns.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxLustreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateLocationFsxLustreOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLocationFsxLustreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLocationFsxLustreResponse {
        if (!call.response.status.isSuccess()) throwUpdateLocationFsxLustreError(context, call, payload)
        val builder = UpdateLocationFsxLustreResponse.Builder()
        // A successful payload is never read; the response comes from an empty builder after
        // correctErrors runs on it.
        builder.correctErrors()
        return builder.build()
    }
}
