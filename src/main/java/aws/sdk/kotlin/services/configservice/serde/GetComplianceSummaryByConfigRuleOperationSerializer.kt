/*
 * Builds the HTTP request for GetComplianceSummaryByConfigRule: a POST to a fixed operation path,
 * with no body or Content-Type set here.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetComplianceSummaryByConfigRuleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetComplianceSummaryByConfigRuleOperationSerializer : HttpSerializer.NonStreaming<GetComplianceSummaryByConfigRuleRequest> {
    override fun serialize(context: ExecutionContext, input: GetComplianceSummaryByConfigRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        builder.method = HttpMethod.POST
        // The path is set in already-encoded form, so it goes out exactly as written.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/GetComplianceSummaryByConfigRule"
        return builder
    }
}
