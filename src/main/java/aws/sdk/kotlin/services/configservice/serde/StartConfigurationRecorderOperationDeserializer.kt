/*
 * Builds the StartConfigurationRecorder response from an HTTP call, handing non-success statuses
 * to the operation's error mapper.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.StartConfigurationRecorderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartConfigurationRecorderOperationDeserializer : HttpDeserializer.NonStreaming<StartConfigurationRecorderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartConfigurationRecorderResponse {
        if (!call.response.status.isSuccess()) {
            // This call returns Nothing, so a non-success status never reaches the builder below.
            throwStartConfigurationRecorderError(context, call, payload)
        }
        // A success payload is never read, so the built response takes no fields from the body.
        val builder = StartConfigurationRecorderResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
