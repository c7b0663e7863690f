/*
 * Builds the tag-resource HTTP request as a POST to a fixed operation path with a CBOR body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.TagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path alone identifies the operation; the ARN and tags travel in the body.
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/TagResource"
        builder.body = serializeTagResourceOperationBody(context, input)
        // Content-Type is set only if the builder has none yet.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
