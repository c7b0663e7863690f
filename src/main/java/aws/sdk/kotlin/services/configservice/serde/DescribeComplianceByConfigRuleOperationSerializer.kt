/*
 * Builds the HTTP request for the DescribeComplianceByConfigRule call. It is a POST to a fixed
 * operation path, and its body is the CBOR encoding made by
 * serializeDescribeComplianceByConfigRuleOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeComplianceByConfigRuleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeComplianceByConfigRuleOperationSerializer : HttpSerializer.NonStreaming<DescribeComplianceByConfigRuleRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeComplianceByConfigRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DescribeComplianceByConfigRule"
        builder.body = serializeDescribeComplianceByConfigRuleOperationBody(context, input)
        // The content type is set only if no earlier step already put one on the headers, so a
        // value supplied by the caller is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
