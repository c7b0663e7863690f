/*
 * Converts a StartSandbox HTTP call into a StartSandboxResponse. Calls with a non-success status
 * go to throwStartSandboxError, which never returns.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.StartSandboxResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartSandboxOperationDeserializer : HttpDeserializer.NonStreaming<StartSandboxResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, hyperDocPayload: ByteArray?): StartSandboxResponse {
        if (!call.response.status.isSuccess()) {
            throwStartSandboxError(context, call, hyperDocPayload)
        }
        val builder = StartSandboxResponse.Builder()
        // With a null payload, body parsing is skipped and the response is built from an empty
        // builder.
        if (hyperDocPayload != null)
            deserializeStartSandboxOperationBody(builder, hyperDocPayload)
        // correctErrors always runs before build, whether or not a body was read.
        builder.correctErrors()
        return builder.build()
    }
}
