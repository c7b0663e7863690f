/*
 * Builds the CreateSnapshot HTTP request: a POST to a fixed rpcv2Cbor operation path, with the
 * CBOR body from serializeCreateSnapshotOperationBody.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateSnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateSnapshotOperationSerializer : HttpSerializer.NonStreaming<CreateSnapshotRequest> {
    override fun serialize(context: ExecutionContext, input: CreateSnapshotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/CreateSnapshot"
        builder.body = serializeCreateSnapshotOperationBody(context, input)
        // setMissing only fills in application/cbor when no Content-Type is already set on the
        // builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
