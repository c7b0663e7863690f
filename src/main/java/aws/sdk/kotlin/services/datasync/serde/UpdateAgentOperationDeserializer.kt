/*
 * Reads an UpdateAgent response. A non-success status goes to throwUpdateAgentError, which never
 * returns; a success yields a response object built without reading any field from the body.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateAgentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateAgentOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAgentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAgentResponse {
        if (!call.response.status.isSuccess()) throwUpdateAgentError(context, call, payload)

        val builder = UpdateAgentResponse.Builder()
        builder.correctErrors()
        
        return builder.build()
    }
}
