/*
 * Builds the ListKeys HTTP request: a POST to a fixed operation path, with a CBOR body from
 * serializeListKeysOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ListKeysRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListKeysOperationSerializer : HttpSerializer.NonStreaming<ListKeysRequest> {
    override fun serialize(context: ExecutionContext, input: ListKeysRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/TrentService/operation/ListKeys"
        builder.body = serializeListKeysOperationBody(context, input)
        // The CBOR content type is added only if the builder does not already carry a Content-Type
        // header.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
