/*
 * Turns a PutPartnerEvents HTTP call into a PutPartnerEventsResponse. A non-success status is
 * passed to throwPutPartnerEventsError. Otherwise any payload is read into a builder, which then
 * goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutPartnerEventsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PutPartnerEventsOperationDeserializer : HttpDeserializer.NonStreaming<PutPartnerEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutPartnerEventsResponse {
        if (!call.response.status.isSuccess()) {
            throwPutPartnerEventsError(context, call, payload)
        }
        val builder = PutPartnerEventsResponse.Builder()
        // With a null payload, the response is built from an empty builder instead of failing.
        if (payload != null) {
            builder.deserializePutPartnerEventsOperationBody(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
