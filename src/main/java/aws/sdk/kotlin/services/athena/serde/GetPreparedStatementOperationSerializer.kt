/*
 * Builds the GetPreparedStatement request as a POST to a fixed operation path, with a CBOR-encoded
 * body.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetPreparedStatementRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetPreparedStatementOperationSerializer : HttpSerializer.NonStreaming<GetPreparedStatementRequest> {
    override fun serialize(context: ExecutionContext, input: GetPreparedStatementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/GetPreparedStatement"
        builder.body = serializeGetPreparedStatementOperationBody(context, input)
        // Adds application/cbor only when no Content-Type header was already set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
