/*
 * Converts a StartBuild HTTP response into a StartBuildResponse, with the same status check,
 * optional body decode and builder finish as the batch variant.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.StartBuildResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartBuildOperationDeserializer : HttpDeserializer.NonStreaming<StartBuildResponse>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartBuildResponse {
        // throwStartBuildError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwStartBuildError(context, call, payload)
        val builder = StartBuildResponse.Builder()
        payload?.also {
            deserializeStartBuildOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
