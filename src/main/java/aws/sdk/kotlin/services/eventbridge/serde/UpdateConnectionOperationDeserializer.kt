/*
 * Turns an UpdateConnection HTTP response into a response object and sends any non-success status
 * to the error handler before any body parsing.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateConnectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Operation deserializer for UpdateConnection
 */
public class UpdateConnectionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateConnectionResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateConnectionResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateConnectionError(context, call, payload)
        }

        val builder = UpdateConnectionResponse.Builder()
        // With no payload the builder keeps its initial state, and a response is still built.
        if (payload != null) {
            deserializeUpdateConnectionOperationBody(builder, payload)
        }
        // This runs after the body is read, so it sees every field the payload set.
        builder.correctErrors()
        return builder.build()
    }
}
