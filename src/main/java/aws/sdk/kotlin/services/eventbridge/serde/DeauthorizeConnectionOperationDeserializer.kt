/*
 * Turns the HTTP reply to a deauthorize connection call into a response. Non-success statuses go
 * to the error thrower, and otherwise the builder is filled from the body.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeauthorizeConnectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeauthorizeConnectionOperationDeserializer : HttpDeserializer.NonStreaming<DeauthorizeConnectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeauthorizeConnectionResponse {
        if (!call.response.status.isSuccess()) {
            throwDeauthorizeConnectionError(context, call, payload)
        }
        val builder = DeauthorizeConnectionResponse.Builder()
        // A null payload skips body parsing, and the builder's fields stay unset until
        // correctErrors and build.
        payload?.let { deserializeDeauthorizeConnectionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
