/*
 * Turns the HTTP reply to PutBlockPublicAccessConfiguration into a response object. A non-success
 * status goes to the operation's error function. On success the payload is not read, and an empty
 * builder is built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PutBlockPublicAccessConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutBlockPublicAccessConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<PutBlockPublicAccessConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutBlockPublicAccessConfigurationResponse {
        // A null payload is swapped for an empty byte array before it reaches the error function.
        if (!call.response.status.isSuccess()) throwPutBlockPublicAccessConfigurationError(context, call, payload ?: ByteArray(0))

        val builder = PutBlockPublicAccessConfigurationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
