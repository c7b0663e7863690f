/*
 * Turns a TagResource HTTP response into a TagResourceResponse. Any non-success status is handed
 * to throwTagResourceError, which never returns. A success yields an empty response built without
 * reading the payload.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.TagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagResourceResponse {
        // The status is checked first so that an error body is never built into a normal response.
        if (!call.response.status.isSuccess()) {
            throwTagResourceError(context, call, payload)
        }

        val builder = TagResourceResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
