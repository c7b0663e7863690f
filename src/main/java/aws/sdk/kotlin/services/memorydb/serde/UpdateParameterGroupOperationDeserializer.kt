/*
 * Turns an UpdateParameterGroup HTTP reply into an UpdateParameterGroupResponse. A non-success
 * status goes to the error thrower; otherwise the body, if any, is read into a fresh builder,
 * which is then corrected and built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.UpdateParameterGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateParameterGroupOperationDeserializer : HttpDeserializer.NonStreaming<UpdateParameterGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateParameterGroupResponse {
        if (!call.response.status.isSuccess()) throwUpdateParameterGroupError(context, call, payload)
        val builder = UpdateParameterGroupResponse.Builder()
        // A null payload skips body reading, so every field keeps the builder's starting value.
        if (payload != null) deserializeUpdateParameterGroupOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
