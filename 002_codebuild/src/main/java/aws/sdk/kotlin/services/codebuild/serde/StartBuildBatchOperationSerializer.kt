package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.StartBuildBatchRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartBuildBatchOperationSerializer : HttpSerializer.NonStreaming<StartBuildBatchRequest>  {
    override fun serialize(context: ExecutionContext, input: StartBuildBatchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            // The service name and operation name go in the path, and the method is always POST.
            url.path.encoded = "/service/CodeBuild_20161006/operation/StartBuildBatch"
        }
        builder.body = serializeStartBuildBatchOperationBody(context, input)
        // setMissing keeps any Content-Type that was already set, and only fills in CBOR when none
        // exists.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
