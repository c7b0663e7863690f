/*
 * Turns the HTTP response of the GetResourcePolicy call into a GetResourcePolicyResponse, or
 * throws on a failed status.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.GetResourcePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetResourcePolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetResourcePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetResourcePolicyResponse {
        // throwGetResourcePolicyError returns Nothing, so the code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwGetResourcePolicyError(context, call, payload)

        val builder = GetResourcePolicyResponse.Builder()

        // With a null payload, the builder stays empty.
        if (payload != null) {
            deserializeGetResourcePolicyOperationBody(builder, payload)
        }
        // Runs on both paths, with or without a body, before build.
        builder.correctErrors()
        return builder.build()
    }
}
