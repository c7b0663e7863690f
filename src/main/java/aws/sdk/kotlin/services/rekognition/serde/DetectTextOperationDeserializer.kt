/*
 * Turns a completed DetectText HTTP call into a DetectTextResponse. Non-success statuses take the
 * error path before any body parsing happens.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DetectTextResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DetectTextOperationDeserializer : HttpDeserializer.NonStreaming<DetectTextResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DetectTextResponse {
        // Non-success statuses are handed to throwDetectTextError before the builder is created,
        // so an error body is not parsed as a DetectTextResponse.
        if (!call.response.status.isSuccess()) throwDetectTextError(context, call, payload)

        val builder = DetectTextResponse.Builder()

        // A null payload leaves every builder field unset instead of failing.
        if (payload != null) {
            deserializeDetectTextOperationBody(builder, payload)
        }

        // Runs after body parsing so it sees the fields the payload filled in before build is
        // called.
        builder.correctErrors()
        return builder.build()
    }
}
