/*
 * Turns a ListKeyPolicies HTTP call into a response. Any non-success status goes to the error path
 * instead of being parsed. On success, the body is decoded into a builder only when a payload
 * exists. correctErrors runs before build on every success path, including when no payload
 * arrived.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ListKeyPoliciesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListKeyPoliciesOperationDeserializer : HttpDeserializer.NonStreaming<ListKeyPoliciesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListKeyPoliciesResponse {
        if (!call.response.status.isSuccess()) {
            throw throwListKeyPoliciesError(context, call, payload)
        }

        val builder = ListKeyPoliciesResponse.Builder()
        payload?.let { deserializeListKeyPoliciesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
