/*
 * Converts a StartSandboxConnection HTTP response into a response object. A non-success status
 * goes to throwStartSandboxConnectionError. Otherwise a builder is filled from the body when a
 * body is present.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.StartSandboxConnectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartSandboxConnectionOperationDeserializer : HttpDeserializer.NonStreaming<StartSandboxConnectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartSandboxConnectionResponse {

        if (!call.response.status.isSuccess()) {
            throwStartSandboxConnectionError(context, call, payload)
        }

        val builder = StartSandboxConnectionResponse.Builder()
        // With a null payload nothing is read, and the builder goes straight to correctErrors and
        // build.
        if (payload != null) {
            deserializeStartSandboxConnectionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
