/*
 * Builds the HTTP request for stopping a calculation: a POST to a fixed operation path with a CBOR
 * body from serializeStopCalculationExecutionOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopCalculationExecutionOperationSerializer : aws.smithy.kotlin.runtime.http.operation.HttpSerializer.NonStreaming<aws.sdk.kotlin.services.athena.model.StopCalculationExecutionRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: aws.sdk.kotlin.services.athena.model.StopCalculationExecutionRequest
    ): aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder =
        aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder().apply {
            method = aws.smithy.kotlin.runtime.http.HttpMethod.POST
            url.path.encoded = "/service/AmazonAthena/operation/StopCalculationExecution"
            body = serializeStopCalculationExecutionOperationBody(context, input)
            // setMissing leaves any Content-Type already on the builder unchanged and adds
            // application/cbor only when none is set.
            headers.setMissing("Content-Type", "application/cbor")
        }
}
