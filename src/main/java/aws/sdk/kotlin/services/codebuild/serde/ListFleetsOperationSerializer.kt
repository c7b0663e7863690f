/*
 * Builds the ListFleets HTTP request as a POST to the fixed operation path, with a CBOR body from
 * serializeListFleetsOperationBody and a default CBOR Content-Type.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListFleetsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListFleetsOperationSerializer : HttpSerializer.NonStreaming<ListFleetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListFleetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/ListFleets"
        builder.body = serializeListFleetsOperationBody(context, input)
        // Only adds Content-Type when it is absent, so a value set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
