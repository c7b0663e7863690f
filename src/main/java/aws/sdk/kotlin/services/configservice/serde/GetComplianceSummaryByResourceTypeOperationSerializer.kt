/*
 * Builds the HTTP request for GetComplianceSummaryByResourceType. It is a POST to a fixed,
 * already-encoded operation path. Its CBOR body is produced by the body serializer from the input,
 * and a CBOR Content-Type is added.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetComplianceSummaryByResourceTypeRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetComplianceSummaryByResourceTypeOperationSerializer : HttpSerializer.NonStreaming<GetComplianceSummaryByResourceTypeRequest> {
    override fun serialize(context: ExecutionContext, input: GetComplianceSummaryByResourceTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/GetComplianceSummaryByResourceType"
        // The body is fully serialized here, before the request is sent.
        builder.body = serializeGetComplianceSummaryByResourceTypeOperationBody(context, input)
        // setMissing adds application/cbor only when no Content-Type is already present on the
        // builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
