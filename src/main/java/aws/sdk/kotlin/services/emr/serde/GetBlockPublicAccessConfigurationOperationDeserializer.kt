/*
 * Turns an HTTP reply for GetBlockPublicAccessConfiguration into a response object, after passing
 * any non-success status to throwGetBlockPublicAccessConfigurationError.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetBlockPublicAccessConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetBlockPublicAccessConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetBlockPublicAccessConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBlockPublicAccessConfigurationResponse {
        // The payload goes to the error thrower unchanged, so it may be null there.
        if (!call.response.status.isSuccess()) throwGetBlockPublicAccessConfigurationError(context, call, payload)

        val builder = GetBlockPublicAccessConfigurationResponse.Builder()
        // With a null payload no body is parsed, and the builder stays empty when correctErrors
        // and build run.
        payload?.let { deserializeGetBlockPublicAccessConfigurationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
