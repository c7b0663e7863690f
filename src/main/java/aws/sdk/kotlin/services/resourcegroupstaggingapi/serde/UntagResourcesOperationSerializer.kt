/*
 * Builds the HTTP request for the UntagResources operation: a POST to a fixed, already-encoded
 * path, with a body from serializeUntagResourcesOperationBody and a CBOR content type.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.UntagResourcesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UntagResourcesOperationSerializer : HttpSerializer.NonStreaming<UntagResourcesRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ResourceGroupsTaggingAPI_20170126/operation/UntagResources"
        builder.body = serializeUntagResourcesOperationBody(context, input)
        // setMissing leaves any existing Content-Type in place; because this builder was just
        // created, application/cbor is always the value that ends up set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
