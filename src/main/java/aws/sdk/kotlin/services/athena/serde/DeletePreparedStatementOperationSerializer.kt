/*
 * Builds the HTTP request for a prepared-statement delete as a POST with a CBOR body to a fixed
 * operation path.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.DeletePreparedStatementRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeletePreparedStatementOperationSerializer : HttpSerializer.NonStreaming<DeletePreparedStatementRequest> {
	override fun serialize(context: ExecutionContext, input: DeletePreparedStatementRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/AmazonAthena/operation/DeletePreparedStatement"
        body = serializeDeletePreparedStatementOperationBody(context, input)
        // setMissing adds the content type only when no Content-Type header is already present, so
        // a value set earlier on the builder is kept.
        headers.setMissing("Content-Type", "application/cbor")
	}
}
