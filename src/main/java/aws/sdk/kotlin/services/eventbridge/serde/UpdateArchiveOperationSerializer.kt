/*
 * Builds the HTTP request for UpdateArchive: a POST to a fixed operation path whose body is the
 * CBOR map from serializeUpdateArchiveOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateArchiveRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateArchiveOperationSerializer : HttpSerializer.NonStreaming<UpdateArchiveRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateArchiveRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // The path is given already encoded, so it is used exactly as written.
            path.encoded = "/service/AWSEvents/operation/UpdateArchive"
        }
        body = serializeUpdateArchiveOperationBody(context, input)
        // setMissing keeps any Content-Type an earlier step already set.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
