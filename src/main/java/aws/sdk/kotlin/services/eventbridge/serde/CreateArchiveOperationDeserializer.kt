/*
 * Turns a finished CreateArchive HTTP call into a CreateArchiveResponse. Non-success statuses go
 * to throwCreateArchiveError; otherwise the CBOR body is decoded.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateArchiveResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateArchiveOperationDeserializer : HttpDeserializer.NonStreaming<CreateArchiveResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateArchiveResponse {
        // throwCreateArchiveError never returns, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) {
            throwCreateArchiveError(context, call, payload)
        }

        val builder = CreateArchiveResponse.Builder()
        // A null payload skips decoding and yields a response with every field unset.
        payload?.let {
            deserializeCreateArchiveOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
