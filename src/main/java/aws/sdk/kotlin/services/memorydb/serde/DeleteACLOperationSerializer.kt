/*
 * Builds the HTTP request for DeleteACL as a POST to a fixed operation path, with a body that
 * serializeDeleteACLOperationBody encodes as CBOR.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteAclRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteACLOperationSerializer : HttpSerializer.NonStreaming<DeleteAclRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAclRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/DeleteACL"
        builder.body = serializeDeleteACLOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and only adds application/cbor
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
