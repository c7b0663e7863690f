package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CreateCustomActionTypeRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateCustomActionTypeOperationSerializer : HttpSerializer.NonStreaming<CreateCustomActionTypeRequest> {
    override fun serialize(context: ExecutionContext, input: CreateCustomActionTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder
            .url
            .path
            .encoded = "/service/CodePipeline_20150709/operation/CreateCustomActionType"
        builder.body = serializeCreateCustomActionTypeOperationBody(context, input)
        // setMissing adds the header only when absent, so a Content-Type already on the builder is
        // kept.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
