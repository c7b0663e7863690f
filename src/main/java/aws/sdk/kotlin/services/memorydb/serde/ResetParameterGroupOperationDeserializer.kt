/*
 * Builds a ResetParameterGroupResponse from an HTTP call. A non-success status is first routed to
 * throwResetParameterGroupError; otherwise any body is parsed by
 * deserializeResetParameterGroupOperationBody into a fresh builder, which then goes through
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ResetParameterGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResetParameterGroupOperationDeserializer : HttpDeserializer.NonStreaming<ResetParameterGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResetParameterGroupResponse {
        // The status check comes before any body parsing, so error handling receives the untouched
        // payload along with the context and call.
        if (!call.response.status.isSuccess()) throwResetParameterGroupError(context, call, payload)
        val builder = ResetParameterGroupResponse.Builder()
        if (payload != null) {
            deserializeResetParameterGroupOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
