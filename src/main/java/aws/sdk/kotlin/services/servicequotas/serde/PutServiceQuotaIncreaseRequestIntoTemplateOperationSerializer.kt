/*
 * Builds the HTTP request that puts a quota increase request into a template. It is a POST to a
 * fixed operation path, and its body is the CBOR encoding of the request, produced by the body
 * function in this package.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.PutServiceQuotaIncreaseRequestIntoTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutServiceQuotaIncreaseRequestIntoTemplateOperationSerializer : HttpSerializer.NonStreaming<PutServiceQuotaIncreaseRequestIntoTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: PutServiceQuotaIncreaseRequestIntoTemplateRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/ServiceQuotasV20190624/operation/PutServiceQuotaIncreaseRequestIntoTemplate"
        // The body holds only the input fields that are not null, and the context is passed on to
        // the body function unchanged.
        body = serializePutServiceQuotaIncreaseRequestIntoTemplateOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder in place, so the CBOR media
        // type is applied only when the header is absent.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
