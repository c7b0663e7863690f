/*
 * Builds a POST request for StartSandbox at a fixed operation path, with a CBOR body produced by
 * serializeStartSandboxOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.StartSandboxRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartSandboxOperationSerializer : HttpSerializer.NonStreaming<StartSandboxRequest> {
    override fun serialize(context: ExecutionContext, input: StartSandboxRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/StartSandbox"
        builder.body = serializeStartSandboxOperationBody(context, input)
        // setMissing adds the CBOR Content-Type only when no Content-Type header is already
        // present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
