/*
 * Builds the HTTP request for DeprecateWorkflowType. It is a POST to the operation's fixed path,
 * and serializeDeprecateWorkflowTypeOperationBody writes the request as a CBOR body.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DeprecateWorkflowTypeRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeprecateWorkflowTypeOperationSerializer : HttpSerializer.NonStreaming<DeprecateWorkflowTypeRequest> {
    override fun serialize(context: ExecutionContext, input: DeprecateWorkflowTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/DeprecateWorkflowType"
        builder.body = serializeDeprecateWorkflowTypeOperationBody(context, input)
        // The header is set only when absent, so a Content-Type already placed on this builder
        // wins over application/cbor.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
