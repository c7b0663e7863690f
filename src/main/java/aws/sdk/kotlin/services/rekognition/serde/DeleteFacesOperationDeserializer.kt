/*
 * Turns an HTTP response for DeleteFaces into a DeleteFacesResponse. Non-success statuses go to
 * throwDeleteFacesError, which never returns, and success bodies are decoded into a builder before
 * it is built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteFacesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteFacesOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFacesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFacesResponse {
        if (!call.response.status.isSuccess()) throwDeleteFacesError(context, call, payload)

        val builder = DeleteFacesResponse.Builder()
        // A null payload gives a response whose fields all stay unset.
        if (payload != null) deserializeDeleteFacesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
