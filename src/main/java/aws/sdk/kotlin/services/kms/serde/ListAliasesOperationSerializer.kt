/*
 * Builds the HTTP request for ListAliases: a POST to the fixed operation path, with the
 * CBOR-encoded input as the body.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ListAliasesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAliasesOperationSerializer : HttpSerializer.NonStreaming<ListAliasesRequest> {
    override fun serialize(context: ExecutionContext, input: ListAliasesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/TrentService/operation/ListAliases"
        builder.body = serializeListAliasesOperationBody(context, input)

        // setMissing leaves any Content-Type already present on the builder untouched and adds
        // application/cbor only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
