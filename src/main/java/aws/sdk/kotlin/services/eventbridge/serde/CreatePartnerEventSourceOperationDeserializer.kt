/*
 * Turns an HTTP response for creating a partner event source into a response object. Error
 * statuses are routed to throwCreatePartnerEventSourceError, and successful responses have their
 * CBOR body read into a builder.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreatePartnerEventSourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreatePartnerEventSourceOperationDeserializer : HttpDeserializer.NonStreaming<CreatePartnerEventSourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePartnerEventSourceResponse {
        // The throw function returns Nothing, so no builder is created for a failing status.
        if (!call.response.status.isSuccess()) throwCreatePartnerEventSourceError(context, call, payload)
        val builder = CreatePartnerEventSourceResponse.Builder()
        if (payload != null) deserializeCreatePartnerEventSourceOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
