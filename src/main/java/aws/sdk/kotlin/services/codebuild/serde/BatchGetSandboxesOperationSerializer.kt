/*
 * Builds the HTTP request for BatchGetSandboxes as a POST to a fixed RPC path under the
 * CodeBuild_20161006 service. The body comes from serializeBatchGetSandboxesOperationBody, and the
 * content type is declared as CBOR.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetSandboxesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchGetSandboxesOperationSerializer : HttpSerializer.NonStreaming<BatchGetSandboxesRequest> {
    override fun serialize(context: ExecutionContext, input: BatchGetSandboxesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/CodeBuild_20161006/operation/BatchGetSandboxes"
        }
        builder.body = serializeBatchGetSandboxesOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and only otherwise adds
        // application/cbor.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
