/*
 * Maps the HTTP reply of an UpdateLocationNfs call to a response: a non-success status goes to
 * throwUpdateLocationNfsError, which always throws, and a success builds a response without
 * reading the payload.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationNfsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateLocationNfsOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLocationNfsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLocationNfsResponse {
        if (!call.response.status.isSuccess()) {
            // The error helper returns Nothing, so this return never completes normally.
            return throwUpdateLocationNfsError(context, call, payload)
        }

        val builder = UpdateLocationNfsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
