/*
 * Turns a GetContentModeration HTTP response into a response object. A non-success status goes to
 * throwGetContentModerationError before any builder is made; otherwise the payload fills a fresh
 * builder, which correctErrors and build then finish.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GetContentModerationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetContentModerationOperationDeserializer : HttpDeserializer.NonStreaming<GetContentModerationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetContentModerationResponse {
        if (!call.response.status.isSuccess()) throwGetContentModerationError(context, call, payload)
        val builder = GetContentModerationResponse.Builder()
        // With a null payload no parsing happens, and build runs on an empty builder after
        // correctErrors.
        if (payload != null) deserializeGetContentModerationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
