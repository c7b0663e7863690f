/*
 * Builds the HTTP request for the GetExecutionHistory call: a POST to a fixed operation path, with
 * the request encoded as CBOR by serializeGetExecutionHistoryOperationBody as the body.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.GetExecutionHistoryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetExecutionHistoryOperationSerializer : HttpSerializer.NonStreaming<GetExecutionHistoryRequest> {
    override fun serialize(context: ExecutionContext, input: GetExecutionHistoryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSStepFunctions/operation/GetExecutionHistory"

        builder.body = serializeGetExecutionHistoryOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header exists yet, so a
        // caller's earlier header wins.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
