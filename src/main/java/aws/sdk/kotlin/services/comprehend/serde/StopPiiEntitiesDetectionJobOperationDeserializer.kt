/*
 * Maps the HTTP reply to StopPiiEntitiesDetectionJob onto a response object. Any non-success
 * status goes to the error thrower, and otherwise the CBOR body is decoded into a builder.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopPiiEntitiesDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopPiiEntitiesDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<StopPiiEntitiesDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopPiiEntitiesDetectionJobResponse {
        if (!call.response.status.isSuccess()) {
            // throwStopPiiEntitiesDetectionJobError returns Nothing, so a failed call never
            // reaches the builder.
            throwStopPiiEntitiesDetectionJobError(context, call, payload)
        }
        val builder = StopPiiEntitiesDetectionJobResponse.Builder()
        // With a null payload, every field stays unset. On both branches, correctErrors runs on
        // the builder before build.
        if (payload != null) {
            deserializeStopPiiEntitiesDetectionJobOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
