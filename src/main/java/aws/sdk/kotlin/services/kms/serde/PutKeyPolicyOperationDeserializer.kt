/*
 * Turns the HTTP result of a PutKeyPolicy call into a response object. The success response
 * carries no fields, so the payload is never read on that path.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.PutKeyPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutKeyPolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutKeyPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutKeyPolicyResponse {
        val response = call.response

        // throwPutKeyPolicyError returns Nothing, so on failure control never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwPutKeyPolicyError(context, call, payload)

        return PutKeyPolicyResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
