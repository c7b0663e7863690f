/*
 * Builds the HTTP request for RespondActivityTaskCanceled. It is a POST to a fixed operation path,
 * and its body is produced by the CBOR body serializer for this request type.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RespondActivityTaskCanceledRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RespondActivityTaskCanceledOperationSerializer : HttpSerializer.NonStreaming<RespondActivityTaskCanceledRequest> {
    override fun serialize(context: ExecutionContext, input: RespondActivityTaskCanceledRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/RespondActivityTaskCanceled"
        builder.body = serializeRespondActivityTaskCanceledOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
