/*
 * Builds the HTTP request for ListGrants as a POST to a fixed operation path, with the
 * CBOR-encoded request as the body. Content-Type is set only when it is not already present, so a
 * header value set earlier is kept.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ListGrantsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListGrantsOperationSerializer : HttpSerializer.NonStreaming<ListGrantsRequest> {
    override fun serialize(context: ExecutionContext, input: ListGrantsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/TrentService/operation/ListGrants"
        builder.body = serializeListGrantsOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
