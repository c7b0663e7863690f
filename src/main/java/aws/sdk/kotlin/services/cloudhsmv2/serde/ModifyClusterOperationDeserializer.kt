/*
 * Turns the HTTP reply to the ModifyCluster call into a response object. A status that is not a
 * success goes to throwModifyClusterError, which always throws. Otherwise a builder is filled from
 * the CBOR body, if there is one, and then built.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.ModifyClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ModifyClusterOperationDeserializer : HttpDeserializer.NonStreaming<ModifyClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyClusterResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwModifyClusterError(context, call, payload)
        }
        val builder = ModifyClusterResponse.Builder()

        // A null payload leaves the builder empty, and it is still corrected and built.
        if (payload != null) {
            deserializeModifyClusterOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
