/*
 * Builds the CreateMultiRegionCluster HTTP request: a POST to the operation's fixed path, with the
 * body serialized from the input. The CBOR content type is added only if no Content-Type header is
 * already set.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateMultiRegionClusterRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateMultiRegionClusterOperationSerializer : HttpSerializer.NonStreaming<CreateMultiRegionClusterRequest> {
    public override fun serialize(context: ExecutionContext, input: CreateMultiRegionClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned as already encoded, so it is used verbatim.
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/CreateMultiRegionCluster"
        builder.body = serializeCreateMultiRegionClusterOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
