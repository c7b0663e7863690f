/*
 * Builds the HTTP request for GetWorkflowExecutionHistory as a POST to the operation path, with a
 * CBOR body from serializeGetWorkflowExecutionHistoryOperationBody.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.GetWorkflowExecutionHistoryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetWorkflowExecutionHistoryOperationSerializer : HttpSerializer.NonStreaming<GetWorkflowExecutionHistoryRequest> {
    override fun serialize(context: ExecutionContext, input: GetWorkflowExecutionHistoryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned as already encoded, so it is sent exactly as written.
        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/GetWorkflowExecutionHistory"
        builder.body = serializeGetWorkflowExecutionHistoryOperationBody(context, input)
        // setMissing only adds the header when no Content-Type is set yet.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
