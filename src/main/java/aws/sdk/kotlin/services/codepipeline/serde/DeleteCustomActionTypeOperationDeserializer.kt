/*
 * Converts a DeleteCustomActionType HTTP response into its response object. A non-success status
 * is routed to throwDeleteCustomActionTypeError. Otherwise the payload is never read, and an empty
 * builder is corrected and built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DeleteCustomActionTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteCustomActionTypeOperationDeserializer : HttpDeserializer.NonStreaming<DeleteCustomActionTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteCustomActionTypeResponse {
        if (!call.response.status.isSuccess()) throwDeleteCustomActionTypeError(context, call, payload)
        val builder = DeleteCustomActionTypeResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
