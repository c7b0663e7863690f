/*
 * Builds the HTTP request for the heartbeat call. It is a POST to a fixed operation path, and its
 * body is the request encoded as CBOR by the body serializer.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RecordActivityTaskHeartbeatRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RecordActivityTaskHeartbeatOperationSerializer : HttpSerializer.NonStreaming<RecordActivityTaskHeartbeatRequest> {
    override fun serialize(context: ExecutionContext, input: RecordActivityTaskHeartbeatRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/RecordActivityTaskHeartbeat"
        builder.body = serializeRecordActivityTaskHeartbeatOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds the CBOR type only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
