/*
 * Turns a DeleteProject HTTP reply into a response object. A non-success status goes to
 * throwDeleteProjectError, which does not return, so the builder is reached only for successful
 * calls. The payload is not read on that path.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DeleteProjectResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteProjectOperationDeserializer : HttpDeserializer.NonStreaming<DeleteProjectResponse>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteProjectResponse {
        if (!call.response.status.isSuccess()) throwDeleteProjectError(context, call, payload)
        val builder = DeleteProjectResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
