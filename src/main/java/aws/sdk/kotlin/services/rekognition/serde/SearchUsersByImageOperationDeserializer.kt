/*
 * Reads a SearchUsersByImage reply: a non-success status goes straight to
 * throwSearchUsersByImageError; otherwise any body is parsed into a fresh builder.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.SearchUsersByImageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SearchUsersByImageOperationDeserializer : HttpDeserializer.NonStreaming<SearchUsersByImageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SearchUsersByImageResponse {
        if (!call.response.status.isSuccess()) throwSearchUsersByImageError(context, call, payload)
        val builder = SearchUsersByImageResponse.Builder()
        // A null payload leaves the builder empty, and correctErrors still runs before build.
        payload?.let { deserializeSearchUsersByImageOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
