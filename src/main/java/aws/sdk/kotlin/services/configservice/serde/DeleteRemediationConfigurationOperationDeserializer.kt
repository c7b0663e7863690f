/*
 * Turns the HTTP response of DeleteRemediationConfiguration into its response model. A non-success
 * status goes to throwDeleteRemediationConfigurationError, which returns Nothing, so the builder
 * is only reached on success.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteRemediationConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteRemediationConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRemediationConfigurationResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRemediationConfigurationResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteRemediationConfigurationError(context, call, payload)
        }
        val builder = DeleteRemediationConfigurationResponse.Builder()
            // No field is read from the payload on success, so the model holds only what
            // correctErrors applies before build.
            builder.correctErrors()
        return builder.build()
    }
}
