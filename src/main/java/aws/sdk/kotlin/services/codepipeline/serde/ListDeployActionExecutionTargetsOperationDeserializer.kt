/*
 * Maps an HTTP reply to ListDeployActionExecutionTargets onto a response object. Error statuses go
 * to the throwing error path, while successful ones fill a builder from the CBOR body and then
 * build it.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListDeployActionExecutionTargetsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListDeployActionExecutionTargetsOperationDeserializer : HttpDeserializer.NonStreaming<ListDeployActionExecutionTargetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDeployActionExecutionTargetsResponse {
        // The error helper returns Nothing, so control never passes this check on a failed status.
        if (!call.response.status.isSuccess()) throwListDeployActionExecutionTargetsError(context, call, payload)
        return ListDeployActionExecutionTargetsResponse.Builder().apply {
            if (payload != null) deserializeListDeployActionExecutionTargetsOperationBody(this, payload)
            correctErrors()
        }.build()
    }
}
