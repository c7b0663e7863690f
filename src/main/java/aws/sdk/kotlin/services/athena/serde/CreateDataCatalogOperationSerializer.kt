/*
 * Builds the HTTP request for CreateDataCatalog. It is a POST to a fixed operation path, with the
 * request encoded as a CBOR body by serializeCreateDataCatalogOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CreateDataCatalogRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateDataCatalogOperationSerializer : HttpSerializer.NonStreaming<CreateDataCatalogRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDataCatalogRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/CreateDataCatalog"

        builder.body = serializeCreateDataCatalogOperationBody(context, input)

        // setMissing keeps any Content-Type that is already present and adds the CBOR type only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
