/*
 * Turns a stop-training reply into an empty response object; the body of a successful reply is
 * never read.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopTrainingEntityRecognizerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopTrainingEntityRecognizerOperationDeserializer : HttpDeserializer.NonStreaming<StopTrainingEntityRecognizerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopTrainingEntityRecognizerResponse {
        // Any non-success status is handed to throwStopTrainingEntityRecognizerError before a
        // builder is made.
        if (!call.response.status.isSuccess()) throwStopTrainingEntityRecognizerError(context, call, payload)
        val builder = StopTrainingEntityRecognizerResponse.Builder()
        // correctErrors runs on a builder with no fields set, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
