/*
 * Turns an HTTP response for ListPartnerEventSourceAccounts into its response model. A non-success
 * status goes to throwListPartnerEventSourceAccountsError, which never returns; otherwise any CBOR
 * body is decoded into a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListPartnerEventSourceAccountsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListPartnerEventSourceAccountsOperationDeserializer : HttpDeserializer.NonStreaming<ListPartnerEventSourceAccountsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPartnerEventSourceAccountsResponse {
        if (!call.response.status.isSuccess()) throwListPartnerEventSourceAccountsError(context, call, payload)
        val builder = ListPartnerEventSourceAccountsResponse.Builder()
        // A null payload skips decoding and leaves every builder field at its default.
        payload?.let { deserializeListPartnerEventSourceAccountsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
