/*
 * Produces a DeletePartnerEventSourceResponse from the HTTP reply. A non-success status is passed
 * to throwDeletePartnerEventSourceError, and a success returns an empty response because the
 * payload is never read here.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeletePartnerEventSourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeletePartnerEventSourceOperationDeserializer : HttpDeserializer.NonStreaming<DeletePartnerEventSourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePartnerEventSourceResponse {
        // That error function never returns normally, so the builder below is reached only for a
        // success status.
        if (!call.response.status.isSuccess()) throwDeletePartnerEventSourceError(context, call, payload)

        val builder = DeletePartnerEventSourceResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
