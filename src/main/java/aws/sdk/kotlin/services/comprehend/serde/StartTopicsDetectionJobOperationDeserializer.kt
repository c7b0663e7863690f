/*
 * Turns the HTTP response of StartTopicsDetectionJob into a StartTopicsDetectionJobResponse. A
 * status that is not a success goes to throwStartTopicsDetectionJobError. Otherwise the body, when
 * there is one, is read into a builder that is corrected and then built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartTopicsDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartTopicsDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<StartTopicsDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartTopicsDetectionJobResponse {
        // A non-success status is handed to the error helper before any builder is created.
        if (!call.response.status.isSuccess()) throwStartTopicsDetectionJobError(context, call, payload)
        val builder = StartTopicsDetectionJobResponse.Builder()
        // With a null payload, every member stays at the builder's initial state.
        if (payload != null) {
            deserializeStartTopicsDetectionJobOperationBody(builder, payload)
        }
        // correctErrors runs for every response that reaches this point, with or without a body,
        // and always before build.
        builder.correctErrors()
        return builder.build()
    }
}
