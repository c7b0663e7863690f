/*
 * Turns a finished CreateProject HTTP call into a CreateProjectResponse, sending non-success
 * statuses to the error handler and otherwise parsing the optional body into a builder.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CreateProjectResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateProjectOperationDeserializer : HttpDeserializer.NonStreaming<CreateProjectResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): CreateProjectResponse {
        // Checked first, so error responses reach throwCreateProjectError before any body parsing.
        if (!call.response.status.isSuccess()) {
            throwCreateProjectError(context, call, payload)
        }
        val builder = CreateProjectResponse.Builder()
        // A null payload skips parsing and builds from an unfilled builder.
        if (payload != null) {
            deserializeCreateProjectOperationBody(builder, payload)
        }
        // Runs after parsing and before build.
        builder.correctErrors()
        return builder.build()
    }

}
