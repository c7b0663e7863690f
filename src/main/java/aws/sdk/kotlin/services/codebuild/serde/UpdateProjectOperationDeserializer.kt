/*
 * Turns the HTTP response of the project-update operation into an UpdateProjectResponse. A
 * non-success status goes to throwUpdateProjectError first; otherwise any body bytes fill a
 * builder, which is corrected and built.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.UpdateProjectResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateProjectOperationDeserializer : HttpDeserializer.NonStreaming<UpdateProjectResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateProjectResponse {
        // The status is checked before any body parsing, so an error payload is never read as a
        // success body.
        if (!call.response.status.isSuccess()) {
            throwUpdateProjectError(context, call, payload)
        }
        val builder = UpdateProjectResponse.Builder()
        // With a null payload nothing is parsed, and the response is built from an empty builder.
        if (payload != null) {
            deserializeUpdateProjectOperationBody(builder, payload)
        }
        // correctErrors runs after parsing and before build, so it sees every field read from the
        // body.
        builder.correctErrors()
        return builder.build()
    }
}
