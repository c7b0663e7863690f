/*
 * Builds the POST request for BatchGetPreparedStatement: a fixed operation path, a CBOR body from
 * the companion serializer function, and a CBOR content type.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.BatchGetPreparedStatementRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchGetPreparedStatementOperationSerializer : HttpSerializer.NonStreaming<BatchGetPreparedStatementRequest> {
    override fun serialize(context: ExecutionContext, input: BatchGetPreparedStatementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/AmazonAthena/operation/BatchGetPreparedStatement"
        }
        builder.body = serializeBatchGetPreparedStatementOperationBody(context, input)

        // setMissing keeps any Content-Type already present on the builder and only fills it when
        // absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
