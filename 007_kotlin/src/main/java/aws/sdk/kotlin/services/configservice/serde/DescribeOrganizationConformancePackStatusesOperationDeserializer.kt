/*
 * Turns the HTTP result of DescribeOrganizationConformancePackStatuses into a response object. A
 * failure status goes to the error thrower, which always throws and never returns. A success
 * builds the response from an optional CBOR body and finalizes it with correctErrors.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConformancePackStatusesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeOrganizationConformancePackStatusesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeOrganizationConformancePackStatusesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeOrganizationConformancePackStatusesResponse {
        if (!call.response.status.isSuccess()) throwDescribeOrganizationConformancePackStatusesError(context, call, payload)
        val builder = DescribeOrganizationConformancePackStatusesResponse.Builder()
        // A null payload leaves every response field unset instead of failing.
        if (payload != null) {
            deserializeDescribeOrganizationConformancePackStatusesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
