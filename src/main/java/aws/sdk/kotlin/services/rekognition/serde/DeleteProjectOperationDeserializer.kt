/*
 * Turns an HTTP response for DeleteProject into a DeleteProjectResponse. Non-success statuses go
 * to throwDeleteProjectError, and any success payload is decoded into a builder before it is
 * built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteProjectResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteProjectOperationDeserializer : HttpDeserializer.NonStreaming<DeleteProjectResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteProjectResponse {
        // The status is checked first, so an error body is never parsed as a
        // DeleteProjectResponse.
        if (!call.response.status.isSuccess()) throwDeleteProjectError(context, call, payload)

        val builder = DeleteProjectResponse.Builder()
        if (payload != null) deserializeDeleteProjectOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
