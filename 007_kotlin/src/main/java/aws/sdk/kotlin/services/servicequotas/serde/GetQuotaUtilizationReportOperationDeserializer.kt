/*
 * Turns a GetQuotaUtilizationReport HTTP reply into a response object, or passes a failed status
 * to the operation's error handler.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetQuotaUtilizationReportResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetQuotaUtilizationReportOperationDeserializer : HttpDeserializer.NonStreaming<GetQuotaUtilizationReportResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetQuotaUtilizationReportResponse {
        // A failed status goes to the error path before any body parsing or builder creation.
        if (!call.response.status.isSuccess()) throwGetQuotaUtilizationReportError(context, call, payload)
        val builder = GetQuotaUtilizationReportResponse.Builder()

        // A missing payload leaves the builder with its defaults instead of failing.
        if (payload != null) {
            deserializeGetQuotaUtilizationReportOperationBody(builder, payload)
        }

        // correctErrors runs after parsing and before build, whether or not a body was present.
        builder.correctErrors()

        return builder.build()
    }
}
