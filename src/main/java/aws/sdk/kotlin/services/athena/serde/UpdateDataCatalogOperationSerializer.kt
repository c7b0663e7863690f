/*
 * Turns an UpdateDataCatalogRequest into a POST on the fixed UpdateDataCatalog operation path, and
 * leaves the CBOR body to serializeUpdateDataCatalogOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdateDataCatalogRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDataCatalogOperationSerializer : HttpSerializer.NonStreaming<UpdateDataCatalogRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateDataCatalogRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/UpdateDataCatalog"
        builder.body = serializeUpdateDataCatalogOperationBody(context, input)
        // Runs after the body is set and, through setMissing, keeps a Content-Type placed earlier
        // instead of replacing it with application/cbor.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
