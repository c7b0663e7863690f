/*
 * Turns a ListArchives reply into a ListArchivesResponse; an error status goes to
 * throwListArchivesError.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListArchivesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A non-success status goes to throwListArchivesError, which returns Nothing, so the builder code
 * runs only on success; a null payload leaves the builder empty, but it still passes through
 * correctErrors and build.
 */
internal class ListArchivesOperationDeserializer : HttpDeserializer.NonStreaming<ListArchivesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListArchivesResponse {
        if (!call.response.status.isSuccess()) throwListArchivesError(context, call, payload)

        val builder = ListArchivesResponse.Builder()
        if (payload != null) {
            deserializeListArchivesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
