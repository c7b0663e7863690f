/*
 * Turns a ReplicateSecretToRegions reply into its response, or throws through
 * throwReplicateSecretToRegionsError when the status is not a success.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.ReplicateSecretToRegionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ReplicateSecretToRegionsOperationDeserializer : HttpDeserializer.NonStreaming<ReplicateSecretToRegionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReplicateSecretToRegionsResponse {
        // A status outside the success range takes the error path before any builder is made, so
        // the body reader below is reached only for success replies.
        if (!call.response.status.isSuccess()) throwReplicateSecretToRegionsError(context, call, payload)
        val builder = ReplicateSecretToRegionsResponse.Builder()
        // A success reply with no payload yields a response built from an empty builder.
        if (payload != null) deserializeReplicateSecretToRegionsOperationBody(builder, payload)
        // correctErrors runs on the builder in place, in both the empty and the filled case,
        // before build.
        builder.correctErrors()
        return builder.build()
    }
}
