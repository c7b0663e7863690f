/*
 * Builds a StopKeyPhrasesDetectionJobResponse from an HTTP call. A non-success status is passed to
 * throwStopKeyPhrasesDetectionJobError. Otherwise a present payload is decoded into a builder by
 * deserializeStopKeyPhrasesDetectionJobOperationBody, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopKeyPhrasesDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopKeyPhrasesDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<StopKeyPhrasesDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopKeyPhrasesDetectionJobResponse {
        if (!call.response.status.isSuccess()) throwStopKeyPhrasesDetectionJobError(context, call, payload)
        val builder = StopKeyPhrasesDetectionJobResponse.Builder()
        if (payload != null) deserializeStopKeyPhrasesDetectionJobOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
