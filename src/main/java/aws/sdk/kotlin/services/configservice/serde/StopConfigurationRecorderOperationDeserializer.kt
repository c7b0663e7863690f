/*
 * Turns the HTTP response of StopConfigurationRecorder into its response model. It reads no fields
 * from the payload.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.StopConfigurationRecorderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StopConfigurationRecorderOperationDeserializer : HttpDeserializer.NonStreaming<StopConfigurationRecorderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopConfigurationRecorderResponse {
        // A non-success status hands the raw payload to throwStopConfigurationRecorderError. The
        // success path never reads the payload.
        if (!call.response.status.isSuccess()) throwStopConfigurationRecorderError(context, call, payload)
        val builder = StopConfigurationRecorderResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
