/*
 * Turns an UpdateArchive HTTP response into an UpdateArchiveResponse. A non-success status goes to
 * throwUpdateArchiveError, which never returns; otherwise the CBOR body fills a builder that is
 * corrected and then built.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateArchiveResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateArchiveOperationDeserializer : HttpDeserializer.NonStreaming<UpdateArchiveResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateArchiveResponse {
        if (!call.response.status.isSuccess()) throwUpdateArchiveError(context, call, payload)
        val builder = UpdateArchiveResponse.Builder()
        // With no payload every field stays unset.
        if (payload != null) {
            deserializeUpdateArchiveOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
