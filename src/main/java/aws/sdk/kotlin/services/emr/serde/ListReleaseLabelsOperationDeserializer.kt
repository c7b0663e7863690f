/*
 * Turns an HTTP reply for ListReleaseLabels into a response object, routing any non-success status
 * to throwListReleaseLabelsError.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListReleaseLabelsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListReleaseLabelsOperationDeserializer : HttpDeserializer.NonStreaming<ListReleaseLabelsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListReleaseLabelsResponse {
        // The error thrower receives an empty ByteArray when no payload was read.
        if (!call.response.status.isSuccess()) throwListReleaseLabelsError(context, call, payload ?: ByteArray(0))

        val builder = ListReleaseLabelsResponse.Builder()
        // Only a non-null payload is parsed, and otherwise the response is built from an empty
        // builder.
        payload?.let { deserializeListReleaseLabelsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
