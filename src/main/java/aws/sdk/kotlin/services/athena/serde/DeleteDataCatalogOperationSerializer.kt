/*
 * Builds the HTTP request for DeleteDataCatalog: a POST to the fixed operation path, with the body
 * from serializeDeleteDataCatalogOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.DeleteDataCatalogRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * serialize fills a new HttpRequestBuilder with the method, the fixed path, the body and the
 * content type, taking the body from serializeDeleteDataCatalogOperationBody with the same context
 * and input.
 */
internal class DeleteDataCatalogOperationSerializer : HttpSerializer.NonStreaming<DeleteDataCatalogRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDataCatalogRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/DeleteDataCatalog"
        builder.body = serializeDeleteDataCatalogOperationBody(context, input)
        // setMissing runs after the body is set and adds application/cbor only when the builder
        // has no Content-Type yet.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
