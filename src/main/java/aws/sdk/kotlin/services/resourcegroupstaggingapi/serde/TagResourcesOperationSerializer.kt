/*
 * Builds the HTTP request for TagResources: a POST to a fixed operation path with a CBOR body.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.TagResourcesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagResourcesOperationSerializer : HttpSerializer.NonStreaming<TagResourcesRequest> {
    override fun serialize(context: ExecutionContext, input: TagResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned as already encoded, so it is used without further percent-encoding.
        builder.url {
            path.encoded = "/service/ResourceGroupsTaggingAPI_20170126/operation/TagResources"
        }
        builder.body = serializeTagResourcesOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and adds application/cbor
        // only when none exists.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
