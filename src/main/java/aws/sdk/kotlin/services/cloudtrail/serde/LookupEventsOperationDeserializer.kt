/*
 * Handles the LookupEvents response. Error statuses go to throwLookupEventsError, and on success a
 * non-null payload is parsed into the builder.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.LookupEventsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class LookupEventsOperationDeserializer : HttpDeserializer.NonStreaming<LookupEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): LookupEventsResponse {
        // A null payload is swapped for an empty array, because the error handler takes a non-null
        // ByteArray.
        if (!call.response.status.isSuccess()) throwLookupEventsError(context, call, payload ?: ByteArray(0))
        val builder = LookupEventsResponse.Builder()
        if (payload != null) deserializeLookupEventsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
