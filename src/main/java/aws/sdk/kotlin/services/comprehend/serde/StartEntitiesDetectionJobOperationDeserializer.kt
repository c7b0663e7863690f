/*
 * Turns the HTTP response of a StartEntitiesDetectionJob call into a response object. Non-success
 * statuses go to the operation's error handler first. Otherwise a builder is filled from the
 * payload and then built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartEntitiesDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartEntitiesDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<StartEntitiesDetectionJobResponse> {
    @OptIn(kotlin.time.ExperimentalTime::class)
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartEntitiesDetectionJobResponse {
        // The status is checked before the payload is parsed, so the success-body parser never
        // sees error payloads.
        if (!call.response.status.isSuccess()) throwStartEntitiesDetectionJobError(context, call, payload)

        val builder = StartEntitiesDetectionJobResponse.Builder()
        // With a null payload the builder stays unfilled and is still corrected and built.
        if (payload != null) deserializeStartEntitiesDetectionJobOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
