/*
 * Builds the HTTP request for TagResource: a POST to a fixed operation path, with a CBOR body
 * produced by serializeTagResourceOperationBody and a CBOR content type.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.TagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // The path is set as already encoded, so it is used exactly as written.
            path.encoded = "/service/SimpleWorkflowService/operation/TagResource"
        }
        body = serializeTagResourceOperationBody(context, input)
        // setMissing adds application/cbor only when the builder has no Content-Type yet.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
