/*
 * Turns a DeleteSubnetGroupRequest into a POST HTTP request builder with a fixed operation path, a
 * CBOR body from serializeDeleteSubnetGroupOperationBody and a CBOR content type.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteSubnetGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteSubnetGroupOperationSerializer : HttpSerializer.NonStreaming<DeleteSubnetGroupRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSubnetGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/DeleteSubnetGroup"
        builder.body = serializeDeleteSubnetGroupOperationBody(context, input)
        // Content-Type is filled in only when it is absent, so a value already set on the builder
        // is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
