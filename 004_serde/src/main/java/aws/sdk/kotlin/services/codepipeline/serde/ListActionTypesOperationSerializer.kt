package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListActionTypesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the POST request for ListActionTypes. It uses the same path scheme and CBOR content type
 * as the other operations.
 */
class ListActionTypesOperationSerializer : HttpSerializer.NonStreaming<ListActionTypesRequest> {
    override fun serialize(context: ExecutionContext, input: ListActionTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/ListActionTypes"
        builder.body = serializeListActionTypesOperationBody(context, input)
        // Any Content-Type already present on the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
