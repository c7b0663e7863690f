/*
 * Turns a GetRequestedServiceQuotaChange reply into its response, or hands a failed status to
 * throwGetRequestedServiceQuotaChangeError.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetRequestedServiceQuotaChangeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetRequestedServiceQuotaChangeOperationDeserializer : HttpDeserializer.NonStreaming<GetRequestedServiceQuotaChangeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRequestedServiceQuotaChangeResponse {
        // Only a non-success status takes the error path; on success the payload is read as the
        // response body.
        if (!call.response.status.isSuccess()) throwGetRequestedServiceQuotaChangeError(context, call, payload)
        val builder = GetRequestedServiceQuotaChangeResponse.Builder()
        // A success reply without a payload still yields a response, with every field left unset.
        if (payload != null) deserializeGetRequestedServiceQuotaChangeOperationBody(builder, payload)
        // correctErrors runs on the filled builder just before build, the same order the other
        // deserializers follow.
        builder.correctErrors()
        return builder.build()
    }
}
