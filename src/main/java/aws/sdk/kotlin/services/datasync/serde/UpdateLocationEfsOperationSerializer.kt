/*
 * Builds the HTTP request for UpdateLocationEfs: a POST to a fixed operation path, with a CBOR
 * body from serializeUpdateLocationEfsOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationEfsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateLocationEfsOperationSerializer : HttpSerializer.NonStreaming<UpdateLocationEfsRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLocationEfsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/FmrsService/operation/UpdateLocationEfs"
        builder.body = serializeUpdateLocationEfsOperationBody(context, input)
        // setMissing keeps any Content-Type that is already present and adds the CBOR type only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
