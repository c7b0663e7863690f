/*
 * Builds the HTTP request for UntagResource as an rpcv2Cbor call: a POST to a fixed operation
 * path, with the CBOR-encoded request as the body.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // The path is set as already encoded, so it is used exactly as written.
        builder.url { path.encoded = "/service/CodePipeline_20150709/operation/UntagResource" }
        builder.body = serializeUntagResourceOperationBody(context, input)
        // setMissing keeps any Content-Type already present on the builder and only adds
        // application/cbor when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
