/*
 * Builds the HTTP request for DescribeRetentionConfigurations: a POST to the fixed operation path,
 * with a CBOR body from serializeDescribeRetentionConfigurationsOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeRetentionConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for ConfigService DescribeRetentionConfigurations operation.
 */
class DescribeRetentionConfigurationsOperationSerializer : HttpSerializer.NonStreaming<DescribeRetentionConfigurationsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeRetentionConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DescribeRetentionConfigurations"
        builder.body = serializeDescribeRetentionConfigurationsOperationBody(context, input)
        // setMissing adds Content-Type only when no value is already present, so a header set
        // earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
