/*
 * Produces a StopEventDataStoreIngestionResponse. Because throwSharedCodesError returns Nothing,
 * the builder below is reached only for a successful status. The successful body is ignored, so no
 * field of the response is set from the reply.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.StopEventDataStoreIngestionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopEventDataStoreIngestionOperationDeserializer : HttpDeserializer.NonStreaming<StopEventDataStoreIngestionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopEventDataStoreIngestionResponse {
        if (!call.response.status.isSuccess()) throwSharedCodesError(context, call, payload)
        val builder = StopEventDataStoreIngestionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
