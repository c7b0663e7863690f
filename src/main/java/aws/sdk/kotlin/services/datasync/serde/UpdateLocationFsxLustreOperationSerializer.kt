/*
 * Builds the HTTP request for UpdateLocationFsxLustre as a POST to a fixed operation path. The
 * body comes from serializeUpdateLocationFsxLustreOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxLustreRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateLocationFsxLustreOperationSerializer : HttpSerializer.NonStreaming<UpdateLocationFsxLustreRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLocationFsxLustreRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url { path.encoded = "/service/FmrsService/operation/UpdateLocationFsxLustre" }
        body = serializeUpdateLocationFsxLustreOperationBody(context, input)
        // setMissing keeps any Content-Type that was already set; otherwise it adds the CBOR type
        // that matches the body.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
