package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutJobSuccessResultRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutJobSuccessResultOperationSerializer : HttpSerializer.NonStreaming<PutJobSuccessResultRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: PutJobSuccessResultRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is chosen by this fixed path.
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/PutJobSuccessResult"
        builder.body = serializePutJobSuccessResultOperationBody(context, input)
        // setMissing keeps any Content-Type already present on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
