/*
 * Builds the DeleteCustomActionType HTTP request: a POST to a fixed operation path whose body is
 * the CBOR-encoded input.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DeleteCustomActionTypeRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteCustomActionTypeOperationSerializer : HttpSerializer.NonStreaming<DeleteCustomActionTypeRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteCustomActionTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // No request field is placed in the URL, so all input travels in the body.
            path.encoded = "/service/CodePipeline_20150709/operation/DeleteCustomActionType"
        }
        builder.body = serializeDeleteCustomActionTypeOperationBody(context, input)
        // setMissing keeps a Content-Type already on the builder and otherwise labels the body as
        // CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
