/*
 * Builds the HTTP request for a DeleteCluster call. It is a POST to a fixed operation path, and
 * its CBOR body comes from serializeDeleteClusterOperationBody applied to the request.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteClusterRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteClusterOperationSerializer : HttpSerializer.NonStreaming<DeleteClusterRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned to the encoded form, so it is used exactly as written and must
        // already be URL-safe.
        builder.url.path.encoded = "/service/BaldrApiService/operation/DeleteCluster"
        builder.body = serializeDeleteClusterOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
