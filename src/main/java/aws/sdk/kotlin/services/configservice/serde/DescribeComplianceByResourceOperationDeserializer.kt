/*
 * Turns an HTTP reply to DescribeComplianceByResource into a response object, or into a thrown
 * exception when the status is not a success.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeComplianceByResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeComplianceByResourceOperationDeserializer : HttpDeserializer.NonStreaming<DescribeComplianceByResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeComplianceByResourceResponse {
        if (!call.response.status.isSuccess()) {
            // This call never returns, so the code below runs only for success statuses.
            throwDescribeComplianceByResourceError(context, call, payload)
        }

        val builder = DescribeComplianceByResourceResponse.Builder()
        // With no payload, nothing is read into the builder before correctErrors and build run.
        if (payload != null) deserializeDescribeComplianceByResourceOperationBody(builder, payload)
        return builder.apply{
            correctErrors()
        }.build()
    }
}
