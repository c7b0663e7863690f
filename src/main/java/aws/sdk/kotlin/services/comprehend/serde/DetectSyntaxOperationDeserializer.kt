/*
 * Turns an HTTP response for DetectSyntax into a DetectSyntaxResponse. Any non-success status is
 * handed to throwDetectSyntaxError, which never returns.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DetectSyntaxResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DetectSyntaxOperationDeserializer : HttpDeserializer.NonStreaming<DetectSyntaxResponse> {
    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "UNREACHABLE_CODE")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DetectSyntaxResponse {
        if (!call.response.status.isSuccess()) { throwDetectSyntaxError(context, call, payload) }

        val builder = DetectSyntaxResponse.Builder()
        // With no payload the builder stays empty, but correctErrors and build still run, so the
        // caller gets a response object rather than an exception.
        if (payload != null) { deserializeDetectSyntaxOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
