/*
 * Builds the HTTP request for the InvalidateProjectCache call: a POST to a fixed operation path,
 * with a CBOR body produced by serializeInvalidateProjectCacheOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.InvalidateProjectCacheRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidateProjectCacheOperationSerializer : HttpSerializer.NonStreaming<InvalidateProjectCacheRequest> {
    override fun serialize(context: ExecutionContext, input: InvalidateProjectCacheRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/InvalidateProjectCache"

        builder.body = serializeInvalidateProjectCacheOperationBody(context, input)
        // Adds the CBOR content type only when no Content-Type header is already present, so a
        // value set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
