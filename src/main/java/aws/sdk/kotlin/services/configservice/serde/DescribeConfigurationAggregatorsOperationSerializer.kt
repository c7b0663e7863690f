/*
 * Builds the HTTP request for DescribeConfigurationAggregators, a POST to a fixed operation path
 * whose body comes from serializeDescribeConfigurationAggregatorsOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeConfigurationAggregatorsOperationSerializer : HttpSerializer.NonStreaming<DescribeConfigurationAggregatorsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeConfigurationAggregatorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/service/StarlingDoveService/operation/DescribeConfigurationAggregators"

        // The body is encoded before the headers are set, and it depends only on the input, not on
        // the request builder.
        builder.body = serializeDescribeConfigurationAggregatorsOperationBody(context, input)

        // setMissing adds Content-Type only when the header is not already present, so an existing
        // value is left as it is.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
