/*
 * Turns the HTTP response of a RequestServiceQuotaIncrease call into a
 * RequestServiceQuotaIncreaseResponse. Non-success statuses go to the error path, and the body is
 * parsed only when one is present.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.RequestServiceQuotaIncreaseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RequestServiceQuotaIncreaseOperationDeserializer : HttpDeserializer.NonStreaming<RequestServiceQuotaIncreaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RequestServiceQuotaIncreaseResponse {
        if (!call.response.status.isSuccess()) throwRequestServiceQuotaIncreaseError(context, call, payload)
        val builder = RequestServiceQuotaIncreaseResponse.Builder()
        // With no payload, the response is built from a builder with no fields set.
        if (payload != null) {
            deserializeRequestServiceQuotaIncreaseOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
