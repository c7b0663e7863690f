/*
 * Builds the HTTP request for RemoveTags as a POST to a fixed operation path, with the body taken
 * from serializeRemoveTagsOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.RemoveTagsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RemoveTagsOperationSerializer (
    )
    : HttpSerializer.NonStreaming<RemoveTagsRequest> {
    override fun serialize(context: ExecutionContext, input: RemoveTagsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url.path.setEncoded("/service/ElasticMapReduce/operation/RemoveTags")
        builder.body = serializeRemoveTagsOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder; only when none is set is the
        // body labelled as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
