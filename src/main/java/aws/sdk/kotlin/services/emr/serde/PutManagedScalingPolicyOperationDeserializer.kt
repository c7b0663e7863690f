/*
 * Turns the HTTP reply to PutManagedScalingPolicy into a response object. A non-success status
 * goes to the error function. On success the payload is ignored, and an empty response is built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PutManagedScalingPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutManagedScalingPolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutManagedScalingPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutManagedScalingPolicyResponse {
        // The error function receives an empty array instead of null when no payload arrived.
        if (!call.response.status.isSuccess()) throwPutManagedScalingPolicyError(context, call, payload ?: ByteArray(0))

        val builder = PutManagedScalingPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
