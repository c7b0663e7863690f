/*
 * Builds the stop-query HTTP request: a POST to the fixed StopQueryExecution path with a CBOR body
 * from serializeStopQueryExecutionOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopQueryExecutionOperationSerializer : aws.smithy.kotlin.runtime.http.operation.HttpSerializer.NonStreaming<aws.sdk.kotlin.services.athena.model.StopQueryExecutionRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: aws.sdk.kotlin.services.athena.model.StopQueryExecutionRequest
    ): aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder =
        aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder().apply {
            method = aws.smithy.kotlin.runtime.http.HttpMethod.POST
            url.path.encoded = "/service/AmazonAthena/operation/StopQueryExecution"
            body = serializeStopQueryExecutionOperationBody(context, input)
            // setMissing adds application/cbor only when no Content-Type has been set earlier.
            headers.setMissing("Content-Type", "application/cbor")
        }
}
