/*
 * Turns a CreateSnapshot HTTP call into a CreateSnapshotResponse. A status that is not a success
 * goes to throwCreateSnapshotError, which never returns. Otherwise any CBOR payload fills a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateSnapshotResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateSnapshotOperationDeserializer : HttpDeserializer.NonStreaming<CreateSnapshotResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSnapshotResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateSnapshotError(context, call, payload)
        }
        val builder = CreateSnapshotResponse.Builder()
        // With a null payload, decoding is skipped, and correctErrors and build still run on an
        // empty builder.
        if (payload != null) {
            deserializeCreateSnapshotOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
