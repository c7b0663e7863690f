/*
 * Builds the HTTP request for UntagResource: a POST to a fixed operation path, with a CBOR body
 * produced by serializeUntagResourceOperationBody.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The path is set as already encoded, so it is used as written, and every
            // UntagResource request goes to this same path whatever the input.
            path.encoded = "/service/AmazonMemoryDB/operation/UntagResource"
        }

        builder.body =  serializeUntagResourceOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
