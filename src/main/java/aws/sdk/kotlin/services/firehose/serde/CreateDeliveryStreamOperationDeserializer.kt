/*
 * Turns the reply of CreateDeliveryStream into its response, which has no members that a file names,
 * or throws the modeled exception of a failed reply through throwFirehoseError.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.CreateDeliveryStreamResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateDeliveryStreamOperationDeserializer : HttpDeserializer.NonStreaming<CreateDeliveryStreamResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDeliveryStreamResponse {
        if (!call.response.status.isSuccess()) throwFirehoseError(context, call, payload)
        val builder = CreateDeliveryStreamResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
