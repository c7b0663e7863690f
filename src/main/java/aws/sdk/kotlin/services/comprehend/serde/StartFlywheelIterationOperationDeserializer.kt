/*
 * Turns an HTTP call that starts a flywheel iteration into a StartFlywheelIterationResponse. A
 * non-success status goes to throwStartFlywheelIterationError, which never returns. Otherwise a
 * body, when present, is decoded into a builder that is corrected and then built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartFlywheelIterationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartFlywheelIterationOperationDeserializer : HttpDeserializer.NonStreaming<StartFlywheelIterationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartFlywheelIterationResponse {
        if (!call.response.status.isSuccess()) throwStartFlywheelIterationError(context, call, payload)
        val builder = StartFlywheelIterationResponse.Builder()
        if (payload != null) deserializeStartFlywheelIterationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
