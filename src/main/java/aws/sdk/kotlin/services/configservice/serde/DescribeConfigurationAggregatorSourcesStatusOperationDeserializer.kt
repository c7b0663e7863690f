/*
 * Turns the DescribeConfigurationAggregatorSourcesStatus HTTP reply into a response object. A
 * non-success status goes to the error thrower, which never returns; otherwise any body fills a
 * builder that is then finalized.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorSourcesStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeConfigurationAggregatorSourcesStatusOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConfigurationAggregatorSourcesStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConfigurationAggregatorSourcesStatusResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeConfigurationAggregatorSourcesStatusError(context, call, payload)
        }
        val builder = DescribeConfigurationAggregatorSourcesStatusResponse.Builder()
        // With a null payload, the response is built only from what the builder holds by default.
        if (payload != null) {
            deserializeDescribeConfigurationAggregatorSourcesStatusOperationBody(builder, payload)
        }
        // This runs even when no body was decoded, just before build.
        builder.correctErrors()

        return builder
            .build()
    }
}
