/*
 * Builds the HTTP request for GetResourcePolicy. It is a POST to a fixed operation path, with the
 * body encoded by serializeGetResourcePolicyOperationBody and a CBOR content type.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.GetResourcePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetResourcePolicyOperationSerializer : HttpSerializer.NonStreaming<GetResourcePolicyRequest> {
    override fun serialize(context: ExecutionContext, input: GetResourcePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // Assigned as an already-encoded path, so no escaping is applied to it.
            path.encoded = "/service/CodeBuild_20161006/operation/GetResourcePolicy"
        }

        builder.body = serializeGetResourcePolicyOperationBody(context, input)

        // Only added when absent; a Content-Type already on the builder wins over this default.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
