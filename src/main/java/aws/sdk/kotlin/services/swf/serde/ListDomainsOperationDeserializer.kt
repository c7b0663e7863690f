/*
 * Turns a finished ListDomains HTTP call into a ListDomainsResponse. Non-success statuses go to
 * throwListDomainsError, which never returns. Successful calls fill a builder from the CBOR body,
 * and that builder is then corrected and built.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ListDomainsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListDomainsOperationDeserializer : HttpDeserializer.NonStreaming<ListDomainsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDomainsResponse {
        if (!call.response.status.isSuccess()) throwListDomainsError(context, call, payload)
        val builder = ListDomainsResponse.Builder()
        // With a null payload the body step is skipped, so the response holds only what the empty
        // builder plus correctErrors provide.
        payload?.let {
            deserializeListDomainsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
