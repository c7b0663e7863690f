/*
 * Builds the HTTP request for UpdateLocationFsxOpenZfs. It is a POST to a fixed operation path,
 * and its body is the CBOR map from serializeUpdateLocationFsxOpenZfsOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxOpenZfsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateLocationFsxOpenZfsOperationSerializer : HttpSerializer.NonStreaming<UpdateLocationFsxOpenZfsRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLocationFsxOpenZfsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/FmrsService/operation/UpdateLocationFsxOpenZfs"
        }
        builder.body = serializeUpdateLocationFsxOpenZfsOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is already on the
        // builder, so one that is already set wins.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
