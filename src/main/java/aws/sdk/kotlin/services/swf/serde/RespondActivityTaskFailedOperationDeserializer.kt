/*
 * Turns a RespondActivityTaskFailed HTTP reply into its response object. Any non-success status
 * goes to the error thrower, which never returns, so the empty response below is built only on
 * success.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RespondActivityTaskFailedResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RespondActivityTaskFailedOperationDeserializer : HttpDeserializer.NonStreaming<RespondActivityTaskFailedResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RespondActivityTaskFailedResponse {
        if (!call.response.status.isSuccess()) throwRespondActivityTaskFailedError(context, call, payload)
        
        val builder = RespondActivityTaskFailedResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
