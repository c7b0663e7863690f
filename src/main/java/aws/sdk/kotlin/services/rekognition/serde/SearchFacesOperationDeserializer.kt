/*
 * Deserializes SearchFaces HTTP responses. A non-success status is handed to
 * throwSearchFacesError, which never returns. Otherwise a builder is filled from the body when one
 * exists, then corrected and built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.SearchFacesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SearchFacesOperationDeserializer : HttpDeserializer.NonStreaming<SearchFacesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SearchFacesResponse {
        // Because throwSearchFacesError returns Nothing, the lines below run only for successful
        // statuses.
        if (!call.response.status.isSuccess()) throwSearchFacesError(context, call, payload)
        val builder = SearchFacesResponse.Builder()
        // An absent body still yields a response, just with no fields set.
        if (payload != null) deserializeSearchFacesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
