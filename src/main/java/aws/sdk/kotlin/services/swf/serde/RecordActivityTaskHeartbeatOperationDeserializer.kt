/*
 * Turns the HTTP reply to the heartbeat call into a response object. A non-success status goes to
 * the error helper, which always throws, so it never returns here. Otherwise any CBOR body fills a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RecordActivityTaskHeartbeatResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RecordActivityTaskHeartbeatOperationDeserializer :
    HttpDeserializer.NonStreaming<RecordActivityTaskHeartbeatResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RecordActivityTaskHeartbeatResponse {
        if (!call.response.status.isSuccess()) throwRecordActivityTaskHeartbeatError(context, call, payload)
        val builder = RecordActivityTaskHeartbeatResponse.Builder()
        // A null payload skips body parsing, so the builder keeps its defaults instead of failing.
        if (payload != null) {
            deserializeRecordActivityTaskHeartbeatOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
