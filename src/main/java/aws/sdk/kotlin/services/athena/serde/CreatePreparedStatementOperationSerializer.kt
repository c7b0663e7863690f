/*
 * Builds the HTTP request for CreatePreparedStatement. It is a POST to a fixed operation path,
 * with a CBOR body from serializeCreatePreparedStatementOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CreatePreparedStatementRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreatePreparedStatementOperationSerializer : HttpSerializer.NonStreaming<CreatePreparedStatementRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePreparedStatementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/CreatePreparedStatement"
        builder.body = serializeCreatePreparedStatementOperationBody(context, input)
        // The header is set only if it is absent, so a Content-Type already on the builder takes
        // precedence over the CBOR default.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
