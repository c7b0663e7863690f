/*
 * Builds a BatchSizeLimitExceededException from an error response, calling the CBOR body reader
 * only when payload bytes exist.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchSizeLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchSizeLimitExceededExceptionDeserializer: HttpDeserializer.NonStreaming<BatchSizeLimitExceededException> {
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchSizeLimitExceededException {
        val response = call.response
        val builder = BatchSizeLimitExceededException.Builder()
        // With a null payload the exception is still built, just without any field read from the
        // body.
        if (payload != null) {
            deserializeBatchSizeLimitExceededExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
