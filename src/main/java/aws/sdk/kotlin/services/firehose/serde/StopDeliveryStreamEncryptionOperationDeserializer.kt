/*
 * Turns the HTTP response of StopDeliveryStreamEncryption into a response object. Failed statuses
 * are passed to throwStopDeliveryStreamEncryptionError, and the payload is never read on success.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.StopDeliveryStreamEncryptionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopDeliveryStreamEncryptionOperationDeserializer : HttpDeserializer.NonStreaming<StopDeliveryStreamEncryptionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopDeliveryStreamEncryptionResponse {
        if (!call.response.status.isSuccess()) {
            // The callee returns Nothing, so the lines below run only for success statuses.
            throwStopDeliveryStreamEncryptionError(context, call, payload)
        }

        // Only the builder defaults are used, because nothing is taken from the payload.
        val builder = StopDeliveryStreamEncryptionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
