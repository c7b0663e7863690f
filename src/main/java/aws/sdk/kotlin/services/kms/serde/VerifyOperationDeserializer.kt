/*
 * Turns a Verify HTTP response into a VerifyResponse, sending non-success statuses to
 * throwVerifyError and body parsing to deserializeVerifyOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.VerifyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class VerifyOperationDeserializer : HttpDeserializer.NonStreaming<VerifyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): VerifyResponse {
        if (!call.response.status.isSuccess()) throwVerifyError(context, call, payload)

        val builder = VerifyResponse.Builder()
        // A null payload leaves every field unset. correctErrors still runs before build either
        // way.
        payload?.let { deserializeVerifyOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
