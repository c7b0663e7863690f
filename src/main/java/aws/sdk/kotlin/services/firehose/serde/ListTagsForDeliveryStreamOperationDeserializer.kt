/*
 * Turns the reply of ListTagsForDeliveryStream into its response: a failed reply goes to
 * throwListTagsForDeliveryStreamError, a body fills the builder.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.ListTagsForDeliveryStreamResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Maps the reply of ListTagsForDeliveryStream to its response. The status is checked first, and on
 * a successful reply the body, when present, fills a fresh builder, which is then corrected and
 * built.
 */
internal class ListTagsForDeliveryStreamOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForDeliveryStreamResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForDeliveryStreamResponse {
        // A non-success status is handed to throwListTagsForDeliveryStreamError before any builder
        // is made or any body is read.
        if (!call.response.status.isSuccess()) throwListTagsForDeliveryStreamError(context, call, payload)
        val builder = ListTagsForDeliveryStreamResponse.Builder()
        if (payload != null) deserializeListTagsForDeliveryStreamOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
