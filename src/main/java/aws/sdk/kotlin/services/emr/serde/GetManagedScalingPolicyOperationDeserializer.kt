/*
 * Turns an HTTP reply for GetManagedScalingPolicy into a response object, or routes a non-success
 * status to throwGetManagedScalingPolicyError.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetManagedScalingPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetManagedScalingPolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetManagedScalingPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetManagedScalingPolicyResponse {
        // A missing payload reaches the error thrower as an empty ByteArray, never as null.
        if (!call.response.status.isSuccess()) throwGetManagedScalingPolicyError(context, call, payload ?: ByteArray(0))

        val builder = GetManagedScalingPolicyResponse.Builder()
        // Body parsing runs only on a non-null payload, and correctErrors and build follow either
        // way.
        payload?.let { deserializeGetManagedScalingPolicyOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
