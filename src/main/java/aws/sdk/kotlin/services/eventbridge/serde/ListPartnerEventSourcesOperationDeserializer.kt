/*
 * Turns an HTTP response for ListPartnerEventSources into its response model. It throws through
 * throwListPartnerEventSourcesError on a non-success status, and otherwise decodes any CBOR body
 * into a builder before building.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListPartnerEventSourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListPartnerEventSourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListPartnerEventSourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPartnerEventSourcesResponse {
        if (!call.response.status.isSuccess()) throwListPartnerEventSourcesError(context, call, payload)
        val builder = ListPartnerEventSourcesResponse.Builder()
        // With no payload, the builder keeps its defaults and is still corrected and built.
        payload?.let { deserializeListPartnerEventSourcesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
