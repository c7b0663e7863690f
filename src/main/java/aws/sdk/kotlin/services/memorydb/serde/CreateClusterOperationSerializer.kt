/*
 * Builds the HTTP request for CreateCluster: a POST to a fixed service-and-operation path, with a
 * CBOR body serialized from the input.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateClusterRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateClusterOperationSerializer : HttpSerializer.NonStreaming<CreateClusterRequest> {
    public override fun serialize(context: ExecutionContext, input: CreateClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/CreateCluster"
        builder.body = serializeCreateClusterOperationBody(context, input)
        // Content-Type is set only when it is absent, so a header already placed on the builder is
        // not overwritten.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
