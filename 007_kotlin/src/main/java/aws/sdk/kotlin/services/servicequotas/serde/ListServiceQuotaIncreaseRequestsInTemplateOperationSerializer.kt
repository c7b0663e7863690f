/*
 * Builds the HTTP request for the ListServiceQuotaIncreaseRequestsInTemplate call. It is always a
 * POST to a fixed path that names the service version and the operation. The request members go
 * only into the CBOR body, and the Content-Type header marks that body as CBOR.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.ListServiceQuotaIncreaseRequestsInTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListServiceQuotaIncreaseRequestsInTemplateOperationSerializer : HttpSerializer.NonStreaming<ListServiceQuotaIncreaseRequestsInTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: ListServiceQuotaIncreaseRequestsInTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/ServiceQuotasV20190624/operation/ListServiceQuotaIncreaseRequestsInTemplate"
        }
        builder.body = serializeListServiceQuotaIncreaseRequestsInTemplateOperationBody(context, input)
        // setMissing only adds the header when no Content-Type is already present, so a value set
        // earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
