/*
 * Converts an HTTP reply for DescribeFlywheelIteration into a response object: failures go to
 * throwDescribeFlywheelIterationError, and successful bodies go to
 * deserializeDescribeFlywheelIterationOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeFlywheelIterationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeFlywheelIterationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeFlywheelIterationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeFlywheelIterationResponse {
        // The error function returns Nothing, so the builder steps below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwDescribeFlywheelIterationError(context, call, payload)
        }
        val builder = DescribeFlywheelIterationResponse.Builder()
        // With a null payload no fields are set, yet correctErrors and build still run on the
        // empty builder.
        payload?.let { deserializeDescribeFlywheelIterationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
