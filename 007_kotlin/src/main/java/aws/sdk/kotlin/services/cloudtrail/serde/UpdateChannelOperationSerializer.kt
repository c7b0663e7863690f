/*
 * Builds the HTTP request for UpdateChannel: a POST to a fixed operation path, with a body
 * produced by serializeUpdateChannelOperationBody.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.UpdateChannelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateChannelOperationSerializer : HttpSerializer.NonStreaming<UpdateChannelRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path carries both the service and operation names; no query or path parameters are
        // taken from input.
        builder.url.path.encoded = "/service/CloudTrail_20131101/operation/UpdateChannel"
        builder.body = serializeUpdateChannelOperationBody(context, input)
        // setMissing leaves any Content-Type that is already present untouched and otherwise marks
        // the body as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
