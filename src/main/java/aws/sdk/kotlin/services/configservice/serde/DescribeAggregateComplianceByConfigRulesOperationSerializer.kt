/*
 * Builds the POST request for DescribeAggregateComplianceByConfigRules, using a fixed, already
 * encoded operation path and a CBOR body produced by
 * serializeDescribeAggregateComplianceByConfigRulesOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeAggregateComplianceByConfigRulesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeAggregateComplianceByConfigRulesOperationSerializer : HttpSerializer.NonStreaming<DescribeAggregateComplianceByConfigRulesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeAggregateComplianceByConfigRulesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url
            .path.encoded = "/service/StarlingDoveService/operation/DescribeAggregateComplianceByConfigRules"

        builder.body = serializeDescribeAggregateComplianceByConfigRulesOperationBody(context, input)

        // setMissing only adds the CBOR content type when no Content-Type header was set earlier,
        // so a value placed on the builder beforehand is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
