/*
 * Builds the HTTP request for GetOrganizationConformancePackDetailedStatus: a POST to a fixed
 * operation path that carries the CBOR-encoded request body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetOrganizationConformancePackDetailedStatusRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetOrganizationConformancePackDetailedStatusOperationSerializer :
    HttpSerializer.NonStreaming<GetOrganizationConformancePackDetailedStatusRequest> {
    override fun serialize(context: ExecutionContext, input: GetOrganizationConformancePackDetailedStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path string is assigned to encoded, so it is used as given and not escaped again.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/GetOrganizationConformancePackDetailedStatus"
        builder.body = serializeGetOrganizationConformancePackDetailedStatusOperationBody(context, input)
        // setMissing keeps any Content-Type set earlier and adds application/cbor only when none
        // is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
