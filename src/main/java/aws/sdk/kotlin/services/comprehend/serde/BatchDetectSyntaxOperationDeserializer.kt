/*
 * Converts a BatchDetectSyntax HTTP response into a BatchDetectSyntaxResponse. Non-success
 * statuses go to throwBatchDetectSyntaxError, and the body is decoded only for successful ones.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectSyntaxResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchDetectSyntaxOperationDeserializer : HttpDeserializer.NonStreaming<BatchDetectSyntaxResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): BatchDetectSyntaxResponse {
        // The status is checked first, so an error body is not handed to the success decoder.
        if (!call.response.status.isSuccess()) {
            throwBatchDetectSyntaxError(context, call, payload)
        }

        val builder = BatchDetectSyntaxResponse.Builder()
        // With no payload, the response is built with every field unset, after correctErrors has
        // run.
        if (payload != null) deserializeBatchDetectSyntaxOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
