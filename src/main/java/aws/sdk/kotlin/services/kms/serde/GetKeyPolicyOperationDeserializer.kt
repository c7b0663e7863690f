/*
 * Turns a GetKeyPolicy HTTP response into a GetKeyPolicyResponse. Error statuses go to
 * throwGetKeyPolicyError, which always throws, and success bodies are decoded as CBOR into a
 * builder that is then built.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GetKeyPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetKeyPolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetKeyPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetKeyPolicyResponse {
        if (!call.response.status.isSuccess()) throwGetKeyPolicyError(context, call, payload)

        val builder = GetKeyPolicyResponse.Builder()

        // A null payload leaves every response field unset.
        if (payload != null) {
            deserializeGetKeyPolicyOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
