/*
 * Turns an HTTP response for untagging a secret into an empty response object. Any non-success
 * status is handed to the error thrower before the builder is made.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourceResponse {
        if (!call.response.status.isSuccess()) throwUntagResourceError(context, call, payload)
    
        val builder = UntagResourceResponse.Builder()
        
        // No body is read here, but correctErrors still runs on the empty builder before build.
        builder.correctErrors()
        return builder.build()
    }

}
