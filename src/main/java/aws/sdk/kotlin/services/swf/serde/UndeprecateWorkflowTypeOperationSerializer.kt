/*
 * Builds the HTTP request for undeprecating a workflow type. It is a POST to a fixed operation
 * path, and serializeUndeprecateWorkflowTypeOperationBody supplies the CBOR body. All input goes
 * in the body and none in the URL.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.UndeprecateWorkflowTypeRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UndeprecateWorkflowTypeOperationSerializer : HttpSerializer.NonStreaming<UndeprecateWorkflowTypeRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: UndeprecateWorkflowTypeRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/UndeprecateWorkflowType"
        builder.body = serializeUndeprecateWorkflowTypeOperationBody(context, input)
        // A Content-Type already set on the builder is kept, and application/cbor is used only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
