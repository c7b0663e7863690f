/*
 * Converts an HTTP call into a DetectPiiEntitiesResponse. Non-2xx statuses are routed to
 * throwDetectPiiEntitiesError, and any CBOR payload is decoded into a builder.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DetectPiiEntitiesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DetectPiiEntitiesOperationDeserializer : HttpDeserializer.NonStreaming<DetectPiiEntitiesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DetectPiiEntitiesResponse {
        if (!call.response.status.isSuccess()) throwDetectPiiEntitiesError(context, call, payload)
        val builder = DetectPiiEntitiesResponse.Builder()
        // Without a payload, the response is built empty, with Entities unset rather than an empty
        // list.
        if (payload != null) deserializeDetectPiiEntitiesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
