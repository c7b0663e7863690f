/*
 * Turns a DeleteResourcePolicy HTTP response into its response model. Statuses that isSuccess
 * rejects are handed to throwDeleteResourcePolicyError before any body parsing.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.DeleteResourcePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteResourcePolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteResourcePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : DeleteResourcePolicyResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteResourcePolicyError(context, call, payload)
        }
        val builder = DeleteResourcePolicyResponse.Builder()

        
        // A null payload leaves the builder untouched before correctErrors and build.
        if(payload != null) {
            deserializeDeleteResourcePolicyOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
