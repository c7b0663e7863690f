/*
 * Turns a GetSessionStatus reply into its response: a failed status goes to
 * throwGetSessionStatusError, and a body fills the builder through
 * deserializeGetSessionStatusOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetSessionStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetSessionStatusOperationDeserializer : HttpDeserializer.NonStreaming<GetSessionStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSessionStatusResponse {
        if (!call.response.status.isSuccess()) throwGetSessionStatusError(context, call, payload)
        val builder = GetSessionStatusResponse.Builder()
        if (payload != null) deserializeGetSessionStatusOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
