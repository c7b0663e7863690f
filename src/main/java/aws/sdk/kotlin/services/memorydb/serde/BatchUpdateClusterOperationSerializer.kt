/*
 * Builds the BatchUpdateCluster HTTP request: a POST to the fixed operation path, with the CBOR
 * body produced by serializeBatchUpdateClusterOperationBody.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.BatchUpdateClusterRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchUpdateClusterOperationSerializer : HttpSerializer.NonStreaming<BatchUpdateClusterRequest> {
    override fun serialize(context: ExecutionContext, input: BatchUpdateClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/BatchUpdateCluster"
        builder.body = serializeBatchUpdateClusterOperationBody(context, input)
        // setMissing keeps a Content-Type that is already present and only adds application/cbor
        // when none was set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
