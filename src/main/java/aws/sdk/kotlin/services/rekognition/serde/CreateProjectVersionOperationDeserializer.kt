/*
 * Turns the HTTP response to a create-project-version call into a response object. Failed calls go
 * to throwCreateProjectVersionError, and successful bodies are parsed by
 * deserializeCreateProjectVersionOperationBody.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.CreateProjectVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateProjectVersionOperationDeserializer : HttpDeserializer.NonStreaming<CreateProjectVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateProjectVersionResponse {
        // Any status outside the success range throws here, so the code below runs only for
        // successful calls.
        if (!call.response.status.isSuccess()) {
            throwCreateProjectVersionError(context, call, payload)
        }
        val builder = CreateProjectVersionResponse.Builder()
        // With no payload, the builder is built with no fields read from the body.
        if (payload != null) {
            deserializeCreateProjectVersionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
