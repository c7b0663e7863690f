/*
 * Turns the HTTP reply to DeleteConfigurationRecorder into a DeleteConfigurationRecorderResponse
 * that is built without reading any fields from the payload.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationRecorderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteConfigurationRecorderOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConfigurationRecorderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConfigurationRecorderResponse {
        val response = call.response
        // Any non-success status goes to throwDeleteConfigurationRecorderError before a builder is
        // created.
        if (!response.status.isSuccess()) { throwDeleteConfigurationRecorderError(context, call, payload) }

        val builder = DeleteConfigurationRecorderResponse.Builder()

        // correctErrors runs on the empty builder immediately before build().
        builder.correctErrors()
        return builder.build()
    }
}
