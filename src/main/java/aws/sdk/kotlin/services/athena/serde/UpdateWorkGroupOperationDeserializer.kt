/*
 * Turns the HTTP reply to an UpdateWorkGroup call into a response object. A non-success status is
 * handed to throwUpdateWorkGroupError. On success an empty response is built without reading the
 * payload.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdateWorkGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateWorkGroupOperationDeserializer : HttpDeserializer.NonStreaming<UpdateWorkGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateWorkGroupResponse {
        val response = call.response
        // throwUpdateWorkGroupError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwUpdateWorkGroupError(context, call, payload)
        val builder = UpdateWorkGroupResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
