/*
 * Turns the reply to DeleteResourcePolicy into a response object, or into an exception when the
 * status is not a success.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteResourcePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteResourcePolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteResourcePolicyResponse>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteResourcePolicyResponse {
        if (!call.response.status.isSuccess()) throwDeleteResourcePolicyError(context, call, payload)
        val builder = DeleteResourcePolicyResponse.Builder()
        // A failed status has already thrown above. A null payload leaves the builder empty, and
        // correctErrors runs before build in both cases.
        if (payload != null) deserializeDeleteResourcePolicyOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
