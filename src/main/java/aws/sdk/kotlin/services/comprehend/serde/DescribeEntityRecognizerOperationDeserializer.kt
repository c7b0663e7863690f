/*
 * Turns a DescribeEntityRecognizer HTTP response into a DescribeEntityRecognizerResponse. A
 * non-success status goes to throwDescribeEntityRecognizerError, which returns Nothing and so
 * always throws. Otherwise the CBOR payload, when present, fills a builder that is then corrected
 * and built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeEntityRecognizerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeEntityRecognizerOperationDeserializer : HttpDeserializer.NonStreaming<DescribeEntityRecognizerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeEntityRecognizerResponse {
        if (!call.response.status.isSuccess()) throwDescribeEntityRecognizerError(context, call, payload)
        val builder = DescribeEntityRecognizerResponse.Builder();
        // A null payload leaves the builder's fields unset instead of failing.
        if (payload != null) deserializeDescribeEntityRecognizerOperationBody(builder, payload)
        // Runs after decoding, so it sees every field the payload set.
        builder.correctErrors()
        return builder.build()
    }
}
