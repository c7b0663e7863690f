/*
 * Turns the HTTP result of the StopReplicationToReplica call into its response object. A
 * non-success status goes to the error path, which always throws. Otherwise the CBOR body, if
 * present, fills the builder. A null payload yields a response with no fields set before
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.StopReplicationToReplicaResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopReplicationToReplicaOperationDeserializer : HttpDeserializer.NonStreaming<StopReplicationToReplicaResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopReplicationToReplicaResponse {
        if (!call.response.status.isSuccess()) throwStopReplicationToReplicaError(context, call, payload)
        val builder = StopReplicationToReplicaResponse.Builder()
        payload?.also { deserializeStopReplicationToReplicaOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
