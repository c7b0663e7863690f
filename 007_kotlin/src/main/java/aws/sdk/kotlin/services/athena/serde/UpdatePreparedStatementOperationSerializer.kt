/*
 * Builds the UpdatePreparedStatement HTTP request: a POST to the fixed operation path, with the
 * body encoded by serializeUpdatePreparedStatementOperationBody and a CBOR content type.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdatePreparedStatementRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdatePreparedStatementOperationSerializer : HttpSerializer.NonStreaming<UpdatePreparedStatementRequest> {
    override fun serialize(context: ExecutionContext, input: UpdatePreparedStatementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned as already encoded, so it is used without further
            // percent-encoding.
            path.encoded = "/service/AmazonAthena/operation/UpdatePreparedStatement"
        }
        builder.body = serializeUpdatePreparedStatementOperationBody(context, input)
        // Content-Type is only added when the builder does not already carry one.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
