/*
 * Builds the HTTP request for EnableStageTransition: a POST to a fixed operation path, with a body
 * produced by serializeEnableStageTransitionOperationBody.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.EnableStageTransitionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EnableStageTransitionOperationSerializer : HttpSerializer.NonStreaming<EnableStageTransitionRequest> {
    override fun serialize(context: ExecutionContext, input: EnableStageTransitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/EnableStageTransition"
        builder.body = serializeEnableStageTransitionOperationBody(context, input)
        // setMissing fills in application/cbor only when no Content-Type is already present on the
        // builder, leaving any existing value untouched.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
