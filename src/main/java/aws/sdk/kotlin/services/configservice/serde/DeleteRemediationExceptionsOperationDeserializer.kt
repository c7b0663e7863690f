/*
 * Produces the DeleteRemediationExceptions response model from an HTTP call. Error statuses go to
 * throwDeleteRemediationExceptionsError, which never returns. On success, a present payload fills
 * the builder through deserializeDeleteRemediationExceptionsOperationBody before correctErrors and
 * build run.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteRemediationExceptionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteRemediationExceptionsOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRemediationExceptionsResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRemediationExceptionsResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteRemediationExceptionsError(context, call, payload)
        }
        val builder = DeleteRemediationExceptionsResponse.Builder()
        // A null payload is accepted, and the response is then built with failedBatches left unset
        // instead of failing.
        if (payload != null) {
            deserializeDeleteRemediationExceptionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
