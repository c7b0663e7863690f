/*
 * Builds the HTTP request for TerminateWorkflowExecution: a POST to its fixed operation path. The
 * body comes from serializeTerminateWorkflowExecutionOperationBody, and the content type is
 * application/cbor unless one is already set.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.TerminateWorkflowExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TerminateWorkflowExecutionOperationSerializer : HttpSerializer.NonStreaming<TerminateWorkflowExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: TerminateWorkflowExecutionRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // The path is set as already encoded, so no further escaping is applied.
            path.encoded = "/service/SimpleWorkflowService/operation/TerminateWorkflowExecution"
        }
        body = serializeTerminateWorkflowExecutionOperationBody(context, input)
        headers.setMissing("Content-Type", "application/cbor")
    }
}
