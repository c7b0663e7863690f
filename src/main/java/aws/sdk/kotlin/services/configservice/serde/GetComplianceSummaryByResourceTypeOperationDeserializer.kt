/*
 * Turns the HTTP result of a GetComplianceSummaryByResourceType call into a response object. A
 * failed status is handed to the error function, which always throws. A successful one is decoded
 * from the CBOR body into a builder, and the builder is then built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetComplianceSummaryByResourceTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetComplianceSummaryByResourceTypeOperationDeserializer : HttpDeserializer.NonStreaming<GetComplianceSummaryByResourceTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetComplianceSummaryByResourceTypeResponse {
        // The error function returns Nothing, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) throwGetComplianceSummaryByResourceTypeError(context, call, payload)

        val builder = GetComplianceSummaryByResourceTypeResponse.Builder()
        
        // With a null payload the list stays unset and build still runs.
        if (payload != null) {
            deserializeGetComplianceSummaryByResourceTypeOperationBody(builder, payload)
        }

        
        
        builder.correctErrors()
        return builder.build()
    }
}
