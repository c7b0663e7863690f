/*
 * Converts an InitializeCluster HTTP reply into an InitializeClusterResponse. Non-success statuses
 * go to throwInitializeClusterError; otherwise any payload is decoded into the builder.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.InitializeClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InitializeClusterOperationDeserializer : HttpDeserializer.NonStreaming<InitializeClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InitializeClusterResponse {
        if (!call.response.status.isSuccess()) {
            throwInitializeClusterError(context, call, payload)
        }

        val builder = InitializeClusterResponse.Builder()

        // A null payload skips decoding, yet correctErrors still runs, so the empty builder passes
        // through the same step before build.
        if (payload != null) {
            deserializeInitializeClusterOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
