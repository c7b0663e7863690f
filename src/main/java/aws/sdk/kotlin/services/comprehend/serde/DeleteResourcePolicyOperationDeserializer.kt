/*
 * Turns a DeleteResourcePolicy HTTP response into a result. Any non-success status goes to
 * throwDeleteResourcePolicyError, which never returns. Otherwise an empty response is built
 * without reading the payload, since no body fields are decoded.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DeleteResourcePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteResourcePolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteResourcePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteResourcePolicyResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteResourcePolicyError(context, call, payload)
        }
        val builder = DeleteResourcePolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
