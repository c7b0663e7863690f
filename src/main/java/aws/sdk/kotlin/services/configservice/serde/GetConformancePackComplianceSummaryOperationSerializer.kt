/*
 * Builds the HTTP request for GetConformancePackComplianceSummary: a POST to a fixed operation
 * path, with a CBOR body that comes from
 * serializeGetConformancePackComplianceSummaryOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetConformancePackComplianceSummaryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetConformancePackComplianceSummaryOperationSerializer : HttpSerializer.NonStreaming<GetConformancePackComplianceSummaryRequest> {
    override fun serialize(context: ExecutionContext, input: GetConformancePackComplianceSummaryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/GetConformancePackComplianceSummary"
        builder.body = serializeGetConformancePackComplianceSummaryOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and adds application/cbor
        // only when none is there.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
