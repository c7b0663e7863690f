/*
 * Turns the reply to an activity-type registration into a response. Failures are thrown by the
 * error helper, and a success yields an empty response without reading the payload.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RegisterActivityTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RegisterActivityTypeOperationDeserializer : HttpDeserializer.NonStreaming<RegisterActivityTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterActivityTypeResponse {
        // The helper returns Nothing, so the lines below run only for success statuses.
        if (!call.response.status.isSuccess()) throwRegisterActivityTypeError(context, call, payload)
        val builder = RegisterActivityTypeResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
