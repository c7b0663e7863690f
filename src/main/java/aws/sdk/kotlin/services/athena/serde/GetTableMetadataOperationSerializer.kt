/*
 * Builds the HTTP request for GetTableMetadata: a POST to a fixed operation path, with the request
 * encoded as CBOR by serializeGetTableMetadataOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetTableMetadataRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetTableMetadataOperationSerializer : HttpSerializer.NonStreaming<GetTableMetadataRequest> {
    override fun serialize(context: ExecutionContext, input: GetTableMetadataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/GetTableMetadata"
        builder.body = serializeGetTableMetadataOperationBody(context, input)
            // Content-Type is set here only if nothing has already set it, so a value from earlier
            // in the pipeline is kept.
            builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
