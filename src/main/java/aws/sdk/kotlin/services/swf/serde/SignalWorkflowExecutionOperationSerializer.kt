/*
 * Builds the HTTP request for SignalWorkflowExecution: a POST to a fixed operation path, with a
 * CBOR body from serializeSignalWorkflowExecutionOperationBody.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.SignalWorkflowExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SignalWorkflowExecutionOperationSerializer : HttpSerializer.NonStreaming<SignalWorkflowExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: SignalWorkflowExecutionRequest): HttpRequestBuilder =
         HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // The path names the service and operation, so every call uses this same URL path.
                path.encoded = "/service/SimpleWorkflowService/operation/SignalWorkflowExecution"
            }
            body = serializeSignalWorkflowExecutionOperationBody(context, input)
            // setMissing keeps a Content-Type already present on the request.
            headers.setMissing("Content-Type", "application/cbor")
        }
}
