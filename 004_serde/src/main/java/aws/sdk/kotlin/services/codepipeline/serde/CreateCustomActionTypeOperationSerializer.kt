package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CreateCustomActionTypeRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Every call is a CBOR POST to a fixed path that names the service and the operation. No part of
 * the URL depends on the input.
 */
public class CreateCustomActionTypeOperationSerializer : HttpSerializer.NonStreaming<CreateCustomActionTypeRequest> {
    override fun serialize(context: ExecutionContext, input: CreateCustomActionTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/CodePipeline_20150709/operation/CreateCustomActionType"
        }
        // setMissing only adds Content-Type when no value is already present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        builder.body = serializeCreateCustomActionTypeOperationBody(context, input)

        return builder
    }
}
