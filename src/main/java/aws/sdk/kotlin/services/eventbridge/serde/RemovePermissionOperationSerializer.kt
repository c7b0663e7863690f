/*
 * Builds the HTTP request for RemovePermission. It is a POST to a fixed operation path, and its
 * body is the CBOR encoding produced by serializeRemovePermissionOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.RemovePermissionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RemovePermissionOperationSerializer : HttpSerializer.NonStreaming<RemovePermissionRequest> {
    override fun serialize(context: ExecutionContext, input: RemovePermissionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/RemovePermission"
        builder.body = serializeRemovePermissionOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and adds application/cbor
        // only when the header is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        
        return builder
    }
}
