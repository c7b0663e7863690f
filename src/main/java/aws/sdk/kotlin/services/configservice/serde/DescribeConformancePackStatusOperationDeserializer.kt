/*
 * Turns a DescribeConformancePackStatus HTTP reply into a response object. Replies with a
 * non-success status are handed to throwDescribeConformancePackStatusError before any body is
 * read. Successful replies are decoded into a builder by
 * deserializeDescribeConformancePackStatusOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConformancePackStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeConformancePackStatusOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConformancePackStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConformancePackStatusResponse {
        if (!call.response.status.isSuccess()) throwDescribeConformancePackStatusError(context, call, payload)
        val builder = DescribeConformancePackStatusResponse.Builder() 
        // A null payload skips decoding, so the response is built from a builder that no decoding
        // has touched.
        if (payload != null) { 
            deserializeDescribeConformancePackStatusOperationBody(builder, payload)
        }
        // Runs after decoding and before build, so it acts on whatever fields the body set.
        builder.correctErrors()
        return builder.build()
    }
}
