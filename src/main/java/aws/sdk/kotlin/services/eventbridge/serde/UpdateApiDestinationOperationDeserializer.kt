/*
 * Turns an UpdateApiDestination HTTP response into a response object. Any non-success status goes
 * to throwUpdateApiDestinationError, which never returns, so only successful responses reach the
 * builder.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateApiDestinationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for UpdateApiDestinationOperation HTTP response
 */
public class UpdateApiDestinationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateApiDestinationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateApiDestinationResponse {
        if (!call.response.status.isSuccess()) throwUpdateApiDestinationError(context, call, payload)
        val builder = UpdateApiDestinationResponse.Builder()
        // A missing payload is not an error: the builder is built with none of its fields set.
        if (payload != null) {
            deserializeUpdateApiDestinationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
