/*
 * Turns a ListRetirableGrants request into an HTTP POST to a fixed operation path, with the body
 * encoded as CBOR by serializeListRetirableGrantsOperationBody; nothing from the request goes into
 * the URL or headers.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ListRetirableGrantsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRetirableGrantsOperationSerializer : HttpSerializer.NonStreaming<ListRetirableGrantsRequest> {
    override fun serialize(context: ExecutionContext, input: ListRetirableGrantsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/TrentService/operation/ListRetirableGrants"
        }
        builder.body = serializeListRetirableGrantsOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds the CBOR type only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
