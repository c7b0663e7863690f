/*
 * Builds the HTTP request for UpdateLocationFsxOntap as a POST to a fixed operation path. The body
 * comes from serializeUpdateLocationFsxOntapOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxOntapRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateLocationFsxOntapOperationSerializer : HttpSerializer.NonStreaming<UpdateLocationFsxOntapRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLocationFsxOntapRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url { path.encoded = "/service/FmrsService/operation/UpdateLocationFsxOntap" }
        body = serializeUpdateLocationFsxOntapOperationBody(context, input)
        // The CBOR Content-Type is added only when no Content-Type header is present, so a value
        // that was already set wins.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
