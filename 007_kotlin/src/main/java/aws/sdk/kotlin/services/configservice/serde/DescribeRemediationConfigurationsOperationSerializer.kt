/*
 * Builds the HTTP request for DescribeRemediationConfigurations as a POST to a fixed operation
 * path, with the body produced by serializeDescribeRemediationConfigurationsOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeRemediationConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for DescribeRemediationConfigurations operation
 * 
 */
public class DescribeRemediationConfigurationsOperationSerializer : HttpSerializer.NonStreaming<DescribeRemediationConfigurationsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeRemediationConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DescribeRemediationConfigurations"
        builder.body = serializeDescribeRemediationConfigurationsOperationBody(context, input)
        // The CBOR content type is added only when no Content-Type header is already set, and the
        // builder is returned without being sent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
