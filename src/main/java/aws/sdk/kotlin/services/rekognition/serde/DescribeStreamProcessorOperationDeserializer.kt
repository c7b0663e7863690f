/*
 * Decodes a DescribeStreamProcessor reply: non-success statuses go to
 * throwDescribeStreamProcessorError, and otherwise any body fills a fresh builder before it is
 * built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DescribeStreamProcessorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeStreamProcessorOperationDeserializer : HttpDeserializer.NonStreaming<DescribeStreamProcessorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeStreamProcessorResponse {
        if (!call.response.status.isSuccess()) throwDescribeStreamProcessorError(context, call, payload)
        val builder = DescribeStreamProcessorResponse.Builder()
        // A null payload skips body parsing, leaving the builder with only its defaults before
        // correctErrors and build run.
        if (payload != null) deserializeDescribeStreamProcessorOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
