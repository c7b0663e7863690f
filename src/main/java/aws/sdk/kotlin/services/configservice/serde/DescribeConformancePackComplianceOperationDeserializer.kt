/*
 * Turns the HTTP reply of DescribeConformancePackCompliance into its response, or into the modeled
 * exception of the error code that the reply names.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConformancePackComplianceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeConformancePackComplianceOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConformancePackComplianceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConformancePackComplianceResponse {
        if (!call.response.status.isSuccess()) throwDescribeConformancePackComplianceError(context, call, payload)
        val builder = DescribeConformancePackComplianceResponse.Builder()
        if (payload != null) deserializeDescribeConformancePackComplianceOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
