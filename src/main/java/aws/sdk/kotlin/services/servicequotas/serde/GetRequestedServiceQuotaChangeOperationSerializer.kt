/*
 * Builds the HTTP request for GetRequestedServiceQuotaChange as a CBOR POST to a fixed operation
 * path, with the body produced by serializeGetRequestedServiceQuotaChangeOperationBody.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetRequestedServiceQuotaChangeRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRequestedServiceQuotaChangeOperationSerializer : HttpSerializer.NonStreaming<GetRequestedServiceQuotaChangeRequest> {
    override fun serialize(context: ExecutionContext, input: GetRequestedServiceQuotaChangeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ServiceQuotasV20190624/operation/GetRequestedServiceQuotaChange"
        builder.body = serializeGetRequestedServiceQuotaChangeOperationBody(context, input)
        // setMissing leaves any Content-Type already present on the builder unchanged and adds
        // application/cbor only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
