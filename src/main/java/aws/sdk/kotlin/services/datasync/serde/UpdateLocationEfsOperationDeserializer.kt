/*
 * Turns an UpdateLocationEfs reply into a response object. A non-success status goes to
 * throwUpdateLocationEfsError, which never returns. On success no payload is read, so the response
 * comes from an empty builder.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationEfsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateLocationEfsOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLocationEfsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLocationEfsResponse {
        if (!call.response.status.isSuccess()) throwUpdateLocationEfsError(context, call, payload)
        val builder = UpdateLocationEfsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
