/*
 * Builds the HTTP request for PutPermission: a POST to the operation's fixed path, with a CBOR
 * body from serializePutPermissionOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutPermissionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutPermissionOperationSerializer : HttpSerializer.NonStreaming<PutPermissionRequest> {
    override fun serialize(context: ExecutionContext, input: PutPermissionRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/AWSEvents/operation/PutPermission"
        body = serializePutPermissionOperationBody(context, input)
        // setMissing keeps a Content-Type that is already set, so the CBOR type is only filled in
        // when the header is absent.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
