/*
 * Converts the HTTP result of a work-group delete into a response object, sending any non-success
 * status to throwDeleteWorkGroupError before a response is built.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.DeleteWorkGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteWorkGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteWorkGroupResponse>{
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteWorkGroupResponse {
        val response = call.response

        if(!response.status.isSuccess()) {
            throwDeleteWorkGroupError(context, call, payload)
        }

        // No payload fields are read here; the response is built from a fresh builder after
        // correctErrors runs on it.
        val builder = DeleteWorkGroupResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
