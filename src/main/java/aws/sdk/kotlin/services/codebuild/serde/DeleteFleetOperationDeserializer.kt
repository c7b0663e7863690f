/*
 * Turns a DeleteFleet HTTP reply into a response object. Any non-success status is handed to
 * throwDeleteFleetError, which always throws, so the builder below runs only for successful calls.
 * The payload is never read on that path.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DeleteFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteFleetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFleetResponse>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFleetResponse {
        if (!call.response.status.isSuccess()) throwDeleteFleetError(context, call, payload)
        val builder = DeleteFleetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
