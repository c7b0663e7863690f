/*
 * Builds the HTTP request for TagResource as a POST to a fixed operation path. The request body
 * comes from serializeTagResourceOperationBody.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.TagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/RekognitionService/operation/TagResource"
        builder.body = serializeTagResourceOperationBody(context, input)
        // setMissing adds Content-Type only when no earlier step has set it, so an existing value
        // is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
