/*
 * Turns an HTTP call into a SearchFacesByImageResponse, handing non-success statuses to
 * throwSearchFacesByImageError and parsing successful bodies into a builder.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.SearchFacesByImageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SearchFacesByImageOperationDeserializer : HttpDeserializer.NonStreaming<SearchFacesByImageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SearchFacesByImageResponse {
        // The status check comes first so an error body is never parsed as a normal response.
        if (!call.response.status.isSuccess()) throwSearchFacesByImageError(context, call, payload)
        val builder = SearchFacesByImageResponse.Builder()
        // A null payload yields a response with no fields set.
        payload?.let { deserializeSearchFacesByImageOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
