/*
 * Builds the HTTP request for ListEngineVersions: a POST to the fixed rpcv2Cbor operation path,
 * with the CBOR body produced by serializeListEngineVersionsOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ListEngineVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListEngineVersionsOperationSerializer : HttpSerializer.NonStreaming<ListEngineVersionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListEngineVersionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.setEncoded("/service/AmazonAthena/operation/ListEngineVersions")

        builder.body = serializeListEngineVersionsOperationBody(context, input)

        // setMissing adds the CBOR content type only when no Content-Type header is already set,
        // so an existing value is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
