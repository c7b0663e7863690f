/*
 * Turns an HTTP error response into a SnapshotQuotaExceededFault. A builder is filled from the
 * body only when a payload exists, then passed through correctErrors and built, so a fault is
 * returned either way.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.SnapshotQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SnapshotQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<SnapshotQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SnapshotQuotaExceededFault {
        val response = call.response
        val builder = SnapshotQuotaExceededFault.Builder()
        // A missing body leaves the builder untouched, and the returned fault then carries no
        // message.
        if (payload != null) {
            deserializeSnapshotQuotaExceededFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
