/*
 * Builds a SnapshotAlreadyExistsFault from an error response. Decoding the payload is left to
 * deserializeSnapshotAlreadyExistsFaultError, and then correctErrors and build are called on the
 * builder.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.SnapshotAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SnapshotAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<SnapshotAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SnapshotAlreadyExistsFault {
        val response = call.response
        val builder = SnapshotAlreadyExistsFault.Builder()
        // When the payload is null, decoding is skipped and no field from the response body is
        // set.
        if (payload != null) { deserializeSnapshotAlreadyExistsFaultError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
