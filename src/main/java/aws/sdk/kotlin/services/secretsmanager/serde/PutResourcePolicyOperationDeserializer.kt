/*
 * Turns a PutResourcePolicy HTTP response into a PutResourcePolicyResponse. Any non-success status
 * is passed to throwPutResourcePolicyError, whose Nothing return type means the builder code only
 * runs for success statuses.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.PutResourcePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutResourcePolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutResourcePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutResourcePolicyResponse {
        if (!call.response.status.isSuccess()) {
            throwPutResourcePolicyError(context, call, payload)
        }
        val builder = PutResourcePolicyResponse.Builder()
        // An absent body still yields a response, built from defaults after correctErrors.
        if (payload != null) {
            deserializePutResourcePolicyOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
