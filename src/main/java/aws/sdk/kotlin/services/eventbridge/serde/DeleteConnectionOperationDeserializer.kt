/*
 * Turns a DeleteConnection HTTP response into a DeleteConnectionResponse. A non-success status
 * goes to throwDeleteConnectionError, which always throws. Otherwise the CBOR body, when present,
 * fills the builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteConnectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteConnectionOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConnectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConnectionResponse {
        if (!call.response.status.isSuccess()) throwDeleteConnectionError(context, call, payload)
        val builder = DeleteConnectionResponse.Builder()
        // A null payload leaves every response field unset instead of failing.
        if (payload != null) deserializeDeleteConnectionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
