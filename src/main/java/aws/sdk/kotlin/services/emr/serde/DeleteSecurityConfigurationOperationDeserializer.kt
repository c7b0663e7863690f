/*
 * Turns a DeleteSecurityConfiguration reply into its response, sending non-success statuses to the
 * error function.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.DeleteSecurityConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteSecurityConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSecurityConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSecurityConfigurationResponse {
        // A null payload is replaced by an empty array before the error function sees it.
        if (!call.response.status.isSuccess()) throwDeleteSecurityConfigurationError(context, call, payload ?: ByteArray(0))

        val builder = DeleteSecurityConfigurationResponse.Builder()
        // No body is parsed; the success response has nothing read from the payload.
        builder.correctErrors()
        return builder.build()
    }
}
