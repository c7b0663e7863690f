/*
 * Builds the HTTP request for RespondActivityTaskFailed as a POST to a fixed operation path, with
 * a CBOR body from the body serializer.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RespondActivityTaskFailedRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RespondActivityTaskFailedOperationSerializer : HttpSerializer.NonStreaming<RespondActivityTaskFailedRequest> {
    override fun serialize(context: ExecutionContext, input: RespondActivityTaskFailedRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/RespondActivityTaskFailed"
        builder.body = serializeRespondActivityTaskFailedOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder, and otherwise marks the
        // body as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
