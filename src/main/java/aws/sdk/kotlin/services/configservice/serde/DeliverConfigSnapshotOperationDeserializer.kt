/*
 * Turns a finished HTTP call for DeliverConfigSnapshot into its response model, or throws the
 * matching service error when the status is not successful.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeliverConfigSnapshotResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeliverConfigSnapshotOperationDeserializer : HttpDeserializer.NonStreaming<DeliverConfigSnapshotResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeliverConfigSnapshotResponse {
        // throwDeliverConfigSnapshotError returns Nothing, so a failed status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) {
            throwDeliverConfigSnapshotError(context, call, payload)
        }
        val builder = DeliverConfigSnapshotResponse.Builder()
        // A null payload skips decoding and leaves every response field unset.
        payload?.let { deserializeDeliverConfigSnapshotOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
