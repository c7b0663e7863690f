/*
 * Builds the BatchGetQueryExecution HTTP request: a POST to a fixed operation path, with a CBOR
 * body produced by serializeBatchGetQueryExecutionOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.BatchGetQueryExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchGetQueryExecutionOperationSerializer : HttpSerializer.NonStreaming<BatchGetQueryExecutionRequest>  {
    @kotlin.Suppress("UNUSED_PARAMETER")
    override fun serialize(context: ExecutionContext, input: BatchGetQueryExecutionRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/service/AmazonAthena/operation/BatchGetQueryExecution"
        }
        body = serializeBatchGetQueryExecutionOperationBody(context, input)
        // setMissing adds application/cbor only when no Content-Type has been set already, so a
        // value set earlier is kept.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
