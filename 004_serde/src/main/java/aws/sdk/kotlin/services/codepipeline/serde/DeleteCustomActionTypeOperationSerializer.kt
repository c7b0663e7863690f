package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DeleteCustomActionTypeRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The path is fixed per operation and already encoded, so setEncoded stores it as is.
 */
class DeleteCustomActionTypeOperationSerializer : HttpSerializer.NonStreaming<DeleteCustomActionTypeRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteCustomActionTypeRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.setEncoded("/service/CodePipeline_20150709/operation/DeleteCustomActionType")
        builder.body = serializeDeleteCustomActionTypeOperationBody(context, input)

        // Only sets Content-Type when none is already present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
