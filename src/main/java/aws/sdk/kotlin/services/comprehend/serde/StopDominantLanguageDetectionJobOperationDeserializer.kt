/*
 * Turns the HTTP response of StopDominantLanguageDetectionJob into a
 * StopDominantLanguageDetectionJobResponse. Error statuses go to
 * throwStopDominantLanguageDetectionJobError, while successful ones fill a builder from the
 * payload before it is built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopDominantLanguageDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopDominantLanguageDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<StopDominantLanguageDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopDominantLanguageDetectionJobResponse {
        // Non-success statuses reach the error handler before any payload is read as a response
        // body.
        if (!call.response.status.isSuccess()) throwStopDominantLanguageDetectionJobError(context, call, payload)
        
        val builder = StopDominantLanguageDetectionJobResponse.Builder()
        // A null payload skips body parsing, so the builder keeps its defaults until correctErrors
        // and build run.
        if (payload != null) deserializeStopDominantLanguageDetectionJobOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
