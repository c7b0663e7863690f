/*
 * Builds the HTTP request for the call. It is always a POST to a fixed operation path, and its
 * body comes from serializeGetAggregateConformancePackComplianceSummaryOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetAggregateConformancePackComplianceSummaryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetAggregateConformancePackComplianceSummaryOperationSerializer : HttpSerializer.NonStreaming<GetAggregateConformancePackComplianceSummaryRequest> {
    override fun serialize(context: ExecutionContext, input: GetAggregateConformancePackComplianceSummaryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/GetAggregateConformancePackComplianceSummary"
        builder.body = serializeGetAggregateConformancePackComplianceSummaryOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is already set on
        // the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
