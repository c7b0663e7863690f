/*
 * Turns a RespondActivityTaskCompleted HTTP reply into its response object. No fields are read
 * from the body, so success produces an empty, corrected builder.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RespondActivityTaskCompletedResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RespondActivityTaskCompletedOperationDeserializer : HttpDeserializer.NonStreaming<RespondActivityTaskCompletedResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RespondActivityTaskCompletedResponse {
        // throwRespondActivityTaskCompletedError returns Nothing, so a non-success status never
        // reaches the builder below.
        if (!call.response.status.isSuccess()) throwRespondActivityTaskCompletedError(context, call, payload)
        val builder = RespondActivityTaskCompletedResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
