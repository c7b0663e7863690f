/*
 * Builds the UpdateSubnetGroup HTTP request: a POST to a fixed operation path, with the
 * CBOR-encoded request as the body.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.UpdateSubnetGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateSubnetGroupOperationSerializer : HttpSerializer.NonStreaming<UpdateSubnetGroupRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateSubnetGroupRequest): HttpRequestBuilder = HttpRequestBuilder()
        .apply {
            method = HttpMethod.POST
            // The path is constant, and no request field is placed in the URL.
            url.path.encoded = "/service/AmazonMemoryDB/operation/UpdateSubnetGroup"
            body = serializeUpdateSubnetGroupOperationBody(context, input)
            // setMissing leaves any Content-Type that is already set unchanged.
            headers.setMissing("Content-Type", "application/cbor")
        }
}
