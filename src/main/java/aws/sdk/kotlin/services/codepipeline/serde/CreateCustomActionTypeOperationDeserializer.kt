/*
 * Maps a CreateCustomActionType HTTP reply to its response. A non-success status goes to
 * throwCreateCustomActionTypeError, which never returns, so the body is parsed only for success
 * codes. An absent body gives a response with no fields set.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CreateCustomActionTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateCustomActionTypeOperationDeserializer : HttpDeserializer.NonStreaming<CreateCustomActionTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateCustomActionTypeResponse {
        if (!call.response.status.isSuccess()) throwCreateCustomActionTypeError(context, call, payload)
        val builder = CreateCustomActionTypeResponse.Builder()
        if (payload != null) {
            deserializeCreateCustomActionTypeOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
