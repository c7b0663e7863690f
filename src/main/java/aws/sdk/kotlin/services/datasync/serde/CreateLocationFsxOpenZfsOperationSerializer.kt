/*
 * Turns a CreateLocationFsxOpenZfs request into a POST to that operation's fixed path. The body
 * comes from serializeCreateLocationFsxOpenZfsOperationBody, and a CBOR content type is added only
 * when none is already set.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxOpenZfsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLocationFsxOpenZfsOperationSerializer : HttpSerializer.NonStreaming<CreateLocationFsxOpenZfsRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLocationFsxOpenZfsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in its encoded form, so it is used exactly as written.
        builder.url.path.encoded = "/service/FmrsService/operation/CreateLocationFsxOpenZfs"
        builder.body = serializeCreateLocationFsxOpenZfsOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
