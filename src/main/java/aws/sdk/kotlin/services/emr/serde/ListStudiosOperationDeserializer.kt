/*
 * Turns an HTTP reply for ListStudios into a response object, or sends a non-success status to
 * throwListStudiosError.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListStudiosResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListStudiosOperationDeserializer : HttpDeserializer.NonStreaming<ListStudiosResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStudiosResponse {
        // An absent payload reaches the error thrower as an empty ByteArray.
        if (!call.response.status.isSuccess()) throwListStudiosError(context, call, payload ?: ByteArray(0))

        val builder = ListStudiosResponse.Builder()
        // Parsing happens only for a non-null payload, before correctErrors and build.
        payload?.let { deserializeListStudiosOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
