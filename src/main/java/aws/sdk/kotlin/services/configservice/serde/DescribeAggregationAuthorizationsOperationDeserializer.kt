/*
 * Deserializes a DescribeAggregationAuthorizations reply. A non-success status is routed to the
 * error function, which always throws. Otherwise the body, when present, fills a response builder
 * before the response is built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeAggregationAuthorizationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeAggregationAuthorizationsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAggregationAuthorizationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAggregationAuthorizationsResponse {
        // Runs before any body parsing, so error payloads never reach the success reader.
        if (!call.response.status.isSuccess()) throwDescribeAggregationAuthorizationsError(context, call, payload)
        val builder = DescribeAggregationAuthorizationsResponse.Builder()
        // A null payload skips body parsing and leaves an empty builder.
        if (payload != null) deserializeDescribeAggregationAuthorizationsOperationBody(builder, payload)
        // Always runs before build, also when no body was read.
        builder.correctErrors()
        return builder.build()
    }
}
