/*
 * Converts a DeleteStudio reply into a response, routing non-success statuses to
 * throwDeleteStudioError with a non-null payload.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.DeleteStudioResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteStudioOperationDeserializer : HttpDeserializer.NonStreaming<DeleteStudioResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteStudioResponse {
        if (!call.response.status.isSuccess()) throwDeleteStudioError(context, call, payload ?: ByteArray(0))

        val builder = DeleteStudioResponse.Builder()
        // The payload is ignored on success, so the result comes straight from an untouched
        // builder.
        builder.correctErrors()
        return builder.build()
    }
}
