/*
 * Builds the UpdateParameterGroup HTTP request: a POST to a fixed operation path, with the
 * CBOR-encoded request as the body.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.UpdateParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateParameterGroupOperationSerializer : HttpSerializer.NonStreaming<UpdateParameterGroupRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateParameterGroupRequest): HttpRequestBuilder = HttpRequestBuilder()
        .apply {
            method = HttpMethod.POST
            // The path is constant, and no request field is placed in the URL.
            url.path.encoded = "/service/AmazonMemoryDB/operation/UpdateParameterGroup"
            body = serializeUpdateParameterGroupOperationBody(context, input)
            // setMissing leaves any Content-Type that is already set unchanged.
            headers.setMissing("Content-Type", "application/cbor")
        }
}
