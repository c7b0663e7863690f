/*
 * Builds the HTTP request for ResetParameterGroup: a POST to a fixed operation path, with a CBOR
 * body produced by serializeResetParameterGroupOperationBody.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ResetParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResetParameterGroupOperationSerializer : HttpSerializer.NonStreaming<ResetParameterGroupRequest> {
    override fun serialize(context: ExecutionContext, input: ResetParameterGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/ResetParameterGroup"
        builder.body = serializeResetParameterGroupOperationBody(context, input)
        // setMissing keeps a Content-Type that is already present and only adds application/cbor
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
