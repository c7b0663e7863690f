/*
 * Builds the HTTP request for GetComplianceSummary. It sends a POST to a fixed operation path and
 * sets the CBOR content type. The body is encoded by serializeGetComplianceSummaryOperationBody.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.GetComplianceSummaryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetComplianceSummaryOperationSerializer : HttpSerializer.NonStreaming<GetComplianceSummaryRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetComplianceSummaryRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The service name and operation are fixed in the path, so the request itself carries
            // no path parameters.
            path.encoded = "/service/ResourceGroupsTaggingAPI_20170126/operation/GetComplianceSummary"
        }
        // setMissing leaves in place any Content-Type header that was set earlier.
        builder.headers.setMissing("Content-Type", "application/cbor")
        builder.body = serializeGetComplianceSummaryOperationBody(context, input)
        return builder
    }
}
