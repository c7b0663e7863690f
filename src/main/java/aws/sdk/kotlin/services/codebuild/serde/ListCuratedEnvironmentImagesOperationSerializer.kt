/*
 * Builds the HTTP request for ListCuratedEnvironmentImages as an RPC-style POST to a fixed
 * operation path, with a CBOR body from serializeListCuratedEnvironmentImagesOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListCuratedEnvironmentImagesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListCuratedEnvironmentImagesOperationSerializer : HttpSerializer.NonStreaming<ListCuratedEnvironmentImagesRequest> {
    override fun serialize(context: ExecutionContext, input: ListCuratedEnvironmentImagesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/ListCuratedEnvironmentImages"
        builder.body = serializeListCuratedEnvironmentImagesOperationBody(context, input)
        // setMissing leaves any Content-Type that is already set untouched and adds the CBOR type
        // only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
