/*
 * Builds the HTTP request for UpdateLocationNfs as a POST to a fixed operation path, with a body
 * that is the CBOR encoding produced by serializeUpdateLocationNfsOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationNfsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateLocationNfsOperationSerializer : HttpSerializer.NonStreaming<UpdateLocationNfsRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLocationNfsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/FmrsService/operation/UpdateLocationNfs"

        builder.body = serializeUpdateLocationNfsOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is already
        // present, so a value set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
