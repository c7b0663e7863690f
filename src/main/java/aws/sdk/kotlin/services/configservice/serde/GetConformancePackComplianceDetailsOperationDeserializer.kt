/*
 * Turns the HTTP result of a GetConformancePackComplianceDetails call into a response object. A
 * failed status is handed to the error function. A successful one is decoded from the CBOR body
 * into a builder, and the builder is then built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetConformancePackComplianceDetailsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetConformancePackComplianceDetailsOperationDeserializer : HttpDeserializer.NonStreaming<GetConformancePackComplianceDetailsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetConformancePackComplianceDetailsResponse {
        // The error function never returns normally here, so a non-success status stops before any
        // builder exists.
        if (!call.response.status.isSuccess()) throwGetConformancePackComplianceDetailsError(context, call, payload)

        val builder = GetConformancePackComplianceDetailsResponse.Builder()
        
        // A null payload skips decoding, so build runs on a builder with no fields set.
        if (payload != null) {
            deserializeGetConformancePackComplianceDetailsOperationBody(builder, payload)
        }

        
        
        // correctErrors runs on the filled builder just before build.
        builder.correctErrors()
        return builder.build()
    }
}
