/*
 * Builds a PutRetentionConfigurationResponse from a successful call. Any non-success status is
 * passed to throwPutRetentionConfigurationError, which throws.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutRetentionConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutRetentionConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<PutRetentionConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutRetentionConfigurationResponse {
        // That error function is typed to throw, so nothing after this line runs for a failed
        // status.
        if (!call.response.status.isSuccess()) throwPutRetentionConfigurationError(context, call, payload)

        val builder = PutRetentionConfigurationResponse.Builder()

        // A null payload skips body parsing and leaves the builder at its defaults before
        // correctErrors and build.
        if (payload != null) {
            deserializePutRetentionConfigurationOperationBody(builder, payload)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}
