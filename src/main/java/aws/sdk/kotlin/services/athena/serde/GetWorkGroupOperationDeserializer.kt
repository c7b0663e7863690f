/*
 * Turns a GetWorkGroup HTTP response into a GetWorkGroupResponse. Non-success statuses are handed
 * to throwGetWorkGroupError, and success bodies fill a builder from the CBOR payload.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetWorkGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetWorkGroupOperationDeserializer : HttpDeserializer.NonStreaming<GetWorkGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetWorkGroupResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetWorkGroupError(context, call, payload)

        val builder = GetWorkGroupResponse.Builder()
        payload?.also { deserializeGetWorkGroupOperationBody(builder, it) }
        // correctErrors runs after the body fields are set and before build, so it sees what the
        // payload supplied; a null payload leaves every field unset.
        builder.correctErrors()
        return builder.build()
    }
}
