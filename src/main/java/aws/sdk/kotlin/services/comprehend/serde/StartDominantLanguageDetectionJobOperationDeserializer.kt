/*
 * Converts a StartDominantLanguageDetectionJob HTTP reply into its response, throwing through the
 * error handler on any non-2xx status and otherwise reading the CBOR body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartDominantLanguageDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartDominantLanguageDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<StartDominantLanguageDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartDominantLanguageDetectionJobResponse {
        // The error handler never returns, so a failed call yields an exception, not a partly
        // filled response.
        if (!call.response.status.isSuccess()) throwStartDominantLanguageDetectionJobError(context, call, payload)
        val builder = StartDominantLanguageDetectionJobResponse.Builder()
        // An absent payload gives a response with no fields read.
        if (payload != null) deserializeStartDominantLanguageDetectionJobOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
