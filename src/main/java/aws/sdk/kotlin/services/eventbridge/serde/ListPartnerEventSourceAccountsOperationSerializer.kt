/*
 * Builds the HTTP request for ListPartnerEventSourceAccounts: a POST to a fixed operation path,
 * with a CBOR body from serializeListPartnerEventSourceAccountsOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListPartnerEventSourceAccountsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListPartnerEventSourceAccountsOperationSerializer : HttpSerializer.NonStreaming<ListPartnerEventSourceAccountsRequest> {
    override fun serialize(context: ExecutionContext, input: ListPartnerEventSourceAccountsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/ListPartnerEventSourceAccounts"

        builder.body = serializeListPartnerEventSourceAccountsOperationBody(context, input)
        // setMissing adds the content type only when no Content-Type header is already set, so a
        // value placed earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
