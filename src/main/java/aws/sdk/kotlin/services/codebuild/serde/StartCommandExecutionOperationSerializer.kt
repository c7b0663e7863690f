/*
 * Builds the HTTP request for StartCommandExecution: a POST to a fixed operation path with a CBOR
 * body from serializeStartCommandExecutionOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.StartCommandExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartCommandExecutionOperationSerializer : HttpSerializer.NonStreaming<StartCommandExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: StartCommandExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/CodeBuild_20161006/operation/StartCommandExecution"
        }
        builder.body = serializeStartCommandExecutionOperationBody(context, input)
        // setMissing sets the CBOR content type only when no Content-Type header is already
        // present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
