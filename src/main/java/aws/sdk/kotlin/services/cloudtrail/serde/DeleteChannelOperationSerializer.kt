/*
 * Builds the HTTP request for DeleteChannel: a POST to a fixed operation path, with a CBOR body
 * produced by serializeDeleteChannelOperationBody.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.DeleteChannelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteChannelOperationSerializer : HttpSerializer.NonStreaming<DeleteChannelRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteChannelRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/CloudTrail_20131101/operation/DeleteChannel"
        body = serializeDeleteChannelOperationBody(context, input)
        // setMissing adds Content-Type only when no earlier step has set it, so a value set
        // elsewhere is kept.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
