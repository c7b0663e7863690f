/*
 * Maps the HTTP response of the resource-policy validation to a response object. Non-success
 * statuses go to the error function, which throws. Otherwise a present payload is decoded into a
 * builder, and correctErrors runs before build. A null payload gives a response from an empty
 * builder.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.ValidateResourcePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ValidateResourcePolicyOperationDeserializer : HttpDeserializer.NonStreaming<ValidateResourcePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidateResourcePolicyResponse {
        if (!call.response.status.isSuccess()) {
            throwValidateResourcePolicyError(context, call, payload)
        }
        val builder = ValidateResourcePolicyResponse.Builder()
        payload?.let { deserializeValidateResourcePolicyOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
