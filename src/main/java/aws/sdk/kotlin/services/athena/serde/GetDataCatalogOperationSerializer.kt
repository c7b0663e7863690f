/*
 * Builds the HTTP request for GetDataCatalog: a POST to the fixed operation path, with a CBOR body
 * from serializeGetDataCatalogOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetDataCatalogRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDataCatalogOperationSerializer : HttpSerializer.NonStreaming<GetDataCatalogRequest>{
    override fun serialize(context: ExecutionContext, input: GetDataCatalogRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/GetDataCatalog"

        builder.body = serializeGetDataCatalogOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and adds the CBOR type only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
