/*
 * Builds the HTTP request for ListResourceTags: a POST to the fixed rpcv2 CBOR operation path,
 * with the body taken from the CBOR body serializer.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ListResourceTagsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListResourceTagsOperationSerializer : HttpSerializer.NonStreaming<ListResourceTagsRequest> {
    override fun serialize(context: ExecutionContext, input: ListResourceTagsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/TrentService/operation/ListResourceTags"
        builder.body = serializeListResourceTagsOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
