/*
 * Builds the HTTP request for DeliverConfigSnapshot as a POST to the operation's fixed rpcv2 CBOR
 * path, with the body encoded by serializeDeliverConfigSnapshotOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeliverConfigSnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeliverConfigSnapshotOperationSerializer : HttpSerializer.NonStreaming<DeliverConfigSnapshotRequest> {
    override fun serialize(context: ExecutionContext, input: DeliverConfigSnapshotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DeliverConfigSnapshot"
        builder.body = serializeDeliverConfigSnapshotOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is present, so a
        // value set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
