/*
 * Reads the reply to a stop-import call. An error status throws through throwStopImportError,
 * which always gets a non-null payload: an empty array if the reply had none. Otherwise the body,
 * when present, fills the StopImportResponse builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.StopImportResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopImportOperationDeserializer : HttpDeserializer.NonStreaming<StopImportResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopImportResponse {
        if (!call.response.status.isSuccess()) throwStopImportError(context, call, payload ?: ByteArray(0))
        val builder = StopImportResponse.Builder()
        if (payload != null) deserializeStopImportOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
