/*
 * Turns a SetVisibleToAllUsers HTTP reply into a response. A non-success status is passed to
 * throwSetVisibleToAllUsersError. On success the payload is never read, so the response is built
 * from a fresh builder with nothing taken from the body.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SetVisibleToAllUsersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SetVisibleToAllUsersOperationDeserializer : HttpDeserializer.NonStreaming<SetVisibleToAllUsersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SetVisibleToAllUsersResponse {
        if (!call.response.status.isSuccess()) throwSetVisibleToAllUsersError(context, call, payload)

        val builder = SetVisibleToAllUsersResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
