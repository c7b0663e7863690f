/*
 * Turns the DescribeOrganizationConformancePacks HTTP reply into a response object. A failing
 * status is handed to throwDescribeOrganizationConformancePacksError, which does not return.
 * Otherwise the body is parsed into a builder, which is corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConformancePacksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeOrganizationConformancePacksOperationDeserializer :
    HttpDeserializer.NonStreaming<DescribeOrganizationConformancePacksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeOrganizationConformancePacksResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeOrganizationConformancePacksError(context, call, payload)
        }
        val builder = DescribeOrganizationConformancePacksResponse.Builder()
        // With a null payload the body parser is skipped and an empty corrected response is
        // returned.
        payload?.also {
            deserializeDescribeOrganizationConformancePacksOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
