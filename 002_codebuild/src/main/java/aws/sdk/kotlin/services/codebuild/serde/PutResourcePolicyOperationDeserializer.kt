package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.PutResourcePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutResourcePolicyOperationDeserializer: HttpDeserializer.NonStreaming<PutResourcePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutResourcePolicyResponse {
        // A non-success status takes the error path before any body parsing.
        if (!call.response.status.isSuccess()) throwPutResourcePolicyError(context, call, payload)
        val builder = PutResourcePolicyResponse.Builder()
        // With no payload, the builder keeps its defaults.
        if(payload != null)
        deserializePutResourcePolicyOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
