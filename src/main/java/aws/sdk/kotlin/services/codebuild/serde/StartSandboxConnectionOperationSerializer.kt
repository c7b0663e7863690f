/*
 * Builds the HTTP request for StartSandboxConnection: a POST to a fixed operation path, with a
 * CBOR body produced by serializeStartSandboxConnectionOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.StartSandboxConnectionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartSandboxConnectionOperationSerializer : HttpSerializer.NonStreaming<StartSandboxConnectionRequest> {
    override fun serialize(context: ExecutionContext, input: StartSandboxConnectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/StartSandboxConnection"
        builder.body = serializeStartSandboxConnectionOperationBody(context, input)
        // setMissing adds the header only when none is present, so a Content-Type that is already
        // set is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
