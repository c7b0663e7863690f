/*
 * Builds the HTTP request for DeleteCluster as a POST to a fixed operation path, with a CBOR body
 * produced by serializeDeleteClusterOperationBody.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteClusterRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteClusterOperationSerializer : HttpSerializer.NonStreaming<DeleteClusterRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/DeleteCluster"
        builder.body = serializeDeleteClusterOperationBody(context, input)
        // setMissing supplies application/cbor only when no Content-Type is already present, so a
        // header set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
