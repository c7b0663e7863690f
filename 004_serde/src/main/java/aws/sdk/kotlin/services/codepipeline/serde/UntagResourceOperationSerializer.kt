package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The service and operation are chosen by this path. Every call is sent as POST.
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/UntagResource"
        builder.body = serializeUntagResourceOperationBody(context, input)
        // setMissing only writes the CBOR content type when no Content-Type is already present.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
