/*
 * Converts an HTTP reply into a DetectDominantLanguageResponse. Any non-success status goes to the
 * error routine, which throws, so the builder code below runs only for successful calls.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DetectDominantLanguageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DetectDominantLanguageOperationDeserializer : HttpDeserializer.NonStreaming<DetectDominantLanguageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DetectDominantLanguageResponse  {
        if(!call.response.status.isSuccess()) throwDetectDominantLanguageError(context, call, payload)

        val builder = DetectDominantLanguageResponse.Builder()
        // With no payload, the response is built with all fields unset.
        if (payload != null) deserializeDetectDominantLanguageOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
