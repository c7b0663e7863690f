/*
 * Builds the HTTP request for ListActionTypes. The request is a POST to the operation's fixed
 * path, with a CBOR body from serializeListActionTypesOperationBody and a CBOR content type.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListActionTypesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListActionTypesOperationSerializer : HttpSerializer.NonStreaming<ListActionTypesRequest> {
    override fun serialize(context: ExecutionContext, input: ListActionTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/ListActionTypes"

        builder.body = serializeListActionTypesOperationBody(context, input)

        // Content-Type is added only when the builder lacks one, so a header set earlier wins.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
