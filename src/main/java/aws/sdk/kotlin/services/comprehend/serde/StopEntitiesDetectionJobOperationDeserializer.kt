/*
 * Turns an HTTP reply to StopEntitiesDetectionJob into a response object. Non-success statuses go
 * to throwStopEntitiesDetectionJobError, which always throws, so control never reaches the builder
 * in that case.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopEntitiesDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopEntitiesDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<StopEntitiesDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopEntitiesDetectionJobResponse {
        if (!call.response.status.isSuccess()) throwStopEntitiesDetectionJobError(context, call, payload)

        val builder = StopEntitiesDetectionJobResponse.Builder()
        // With a null payload the body is not parsed, and the builder's fields stay unset until
        // build.
        payload?.let { deserializeStopEntitiesDetectionJobOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}
