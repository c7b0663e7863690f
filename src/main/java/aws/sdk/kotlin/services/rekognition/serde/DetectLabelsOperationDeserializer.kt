/*
 * Turns a DetectLabels HTTP response into a DetectLabelsResponse. An error status is handed to
 * throwDetectLabelsError, and otherwise the body bytes are parsed into a builder.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DetectLabelsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DetectLabelsOperationDeserializer : HttpDeserializer.NonStreaming<DetectLabelsResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DetectLabelsResponse {
        // Error statuses are routed away before any builder is created or any body parsing starts.
        if (!(call.response.status.isSuccess())) throwDetectLabelsError(context, call, payload)

        val builder = DetectLabelsResponse.Builder()
        // A null payload skips body parsing, so the response is built from an empty builder after
        // correctErrors.
        if (payload != null) deserializeDetectLabelsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
