/*
 * Builds the outgoing HTTP request as a POST to a fixed operation path. The body is a CBOR-encoded
 * request, produced by serializeGetAggregateConfigRuleComplianceSummaryOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetAggregateConfigRuleComplianceSummaryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAggregateConfigRuleComplianceSummaryOperationSerializer : HttpSerializer.NonStreaming<GetAggregateConfigRuleComplianceSummaryRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetAggregateConfigRuleComplianceSummaryRequest,

    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/service/StarlingDoveService/operation/GetAggregateConfigRuleComplianceSummary"
        builder.body = serializeGetAggregateConfigRuleComplianceSummaryOperationBody(context, input)
        // setMissing adds application/cbor only when no Content-Type header is already present, so
        // an earlier value is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
