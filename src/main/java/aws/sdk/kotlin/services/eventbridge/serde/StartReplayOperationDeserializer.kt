/*
 * Turns a StartReplay HTTP response into a StartReplayResponse. Failed responses go to the error
 * path and successful bodies go to the body reader.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.StartReplayResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartReplayOperationDeserializer : HttpDeserializer.NonStreaming<StartReplayResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartReplayResponse {
        // throwStartReplayError never returns, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwStartReplayError(context, call, payload)
        val builder = StartReplayResponse.Builder()
        // With no payload, no fields are read before the response is built.
        if (payload != null) {
            deserializeStartReplayOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
