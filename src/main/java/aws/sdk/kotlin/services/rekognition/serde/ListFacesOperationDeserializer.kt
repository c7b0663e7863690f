/*
 * Turns the HTTP reply to a ListFaces call into a ListFacesResponse, sending a non-success status
 * to the error path before any builder is made.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListFacesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListFacesOperationDeserializer : HttpDeserializer.NonStreaming<ListFacesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFacesResponse {
        // throwListFacesError returns Nothing, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwListFacesError(context, call, payload)

        val builder = ListFacesResponse.Builder()
        // With a null payload every builder field stays unset instead of failing.
        if (payload != null) deserializeListFacesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
