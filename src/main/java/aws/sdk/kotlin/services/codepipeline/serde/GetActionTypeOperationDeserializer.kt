/*
 * Turns a GetActionType HTTP response into a GetActionTypeResponse. A non-success status goes to
 * throwGetActionTypeError; otherwise any body fills the builder through
 * deserializeGetActionTypeOperationBody.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GetActionTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetActionTypeOperationDeserializer : HttpDeserializer.NonStreaming<GetActionTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetActionTypeResponse {
        if (!call.response.status.isSuccess()) throwGetActionTypeError(context, call, payload)
        val builder = GetActionTypeResponse.Builder()
        // With a null payload, parsing is skipped and the response is built from an empty builder
        // after correctErrors.
        if (payload != null) deserializeGetActionTypeOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
