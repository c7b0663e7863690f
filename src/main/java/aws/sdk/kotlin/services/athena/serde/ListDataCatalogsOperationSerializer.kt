/*
 * Builds the HTTP request for listing data catalogs: a POST to a fixed, already-encoded operation
 * path whose body is the CBOR data from serializeListDataCatalogsOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ListDataCatalogsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListDataCatalogsOperationSerializer(): HttpSerializer.NonStreaming<ListDataCatalogsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDataCatalogsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/ListDataCatalogs"
        builder.body = serializeListDataCatalogsOperationBody(context, input)
        // setMissing writes this header only when no Content-Type is present, so a value set
        // earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
