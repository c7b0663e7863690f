package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DisableStageTransitionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisableStageTransitionOperationSerializer: HttpSerializer.NonStreaming<DisableStageTransitionRequest> {
    override fun serialize(context: ExecutionContext, input: DisableStageTransitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is chosen by this encoded path; every request is a POST.
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/DisableStageTransition"
        builder.body = serializeDisableStageTransitionOperationBody(context, input)
        // The header is only set if absent, so a caller-supplied Content-Type survives. Otherwise
        // the CBOR body gets application/cbor.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
