/*
 * Turns the stop-sandbox HTTP response into a StopSandboxResponse. Non-success statuses are sent
 * to throwStopSandboxError before any builder is made; on success the body, if present, fills the
 * builder, which is then built.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.StopSandboxResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopSandboxOperationDeserializer : HttpDeserializer.NonStreaming<StopSandboxResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopSandboxResponse {
        if (!call.response.status.isSuccess()) {
            throwStopSandboxError(context, call, payload)
        }
        val builder = StopSandboxResponse.Builder()
        // With a null payload, the response comes from an empty builder.
        if (payload != null) {
            deserializeStopSandboxOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
