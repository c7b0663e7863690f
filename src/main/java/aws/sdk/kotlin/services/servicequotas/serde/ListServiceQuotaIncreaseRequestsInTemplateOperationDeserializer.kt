/*
 * Turns the HTTP response of the ListServiceQuotaIncreaseRequestsInTemplate call into a typed
 * response. A non-success status goes to the error helper, which always throws. Otherwise the
 * optional CBOR body fills a builder, and the builder is then built.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.ListServiceQuotaIncreaseRequestsInTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListServiceQuotaIncreaseRequestsInTemplateOperationDeserializer : HttpDeserializer.NonStreaming<ListServiceQuotaIncreaseRequestsInTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListServiceQuotaIncreaseRequestsInTemplateResponse {
            if (!call.response.status.isSuccess()) throwListServiceQuotaIncreaseRequestsInTemplateError(context, call, payload)
            val builder = ListServiceQuotaIncreaseRequestsInTemplateResponse.Builder()
            // A null payload skips decoding, so the response is built with no fields filled from
            // the body.
            if (payload != null) deserializeListServiceQuotaIncreaseRequestsInTemplateOperationBody(builder, payload)
            // This runs on both the empty and the decoded path, always just before build.
            builder.correctErrors()
            return builder.build()
    }
}
