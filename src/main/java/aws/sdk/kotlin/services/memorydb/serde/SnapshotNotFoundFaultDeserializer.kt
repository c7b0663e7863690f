/*
 * Builds a SnapshotNotFoundFault from an HTTP error response. When a body is present,
 * deserializeSnapshotNotFoundFaultError fills the builder from it, and the builder is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.SnapshotNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SnapshotNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<SnapshotNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SnapshotNotFoundFault {
        val response = call.response
        val builder = SnapshotNotFoundFault.Builder()
        // With a null payload the fault is still built, only without a parsed message.
        if (payload != null) {
            deserializeSnapshotNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
