/*
 * Builds a StopCalculationExecutionResponse from a finished HTTP call. Non-success statuses go to
 * the error path, and otherwise any body is parsed into a builder.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.StopCalculationExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopCalculationExecutionOperationDeserializer : HttpDeserializer.NonStreaming<StopCalculationExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopCalculationExecutionResponse {
        // This check runs before the body is read, so error payloads are never parsed as a normal
        // response.
        if (!call.response.status.isSuccess()) {
            throwStopCalculationExecutionError(context, call, payload)
        }

        val builder = StopCalculationExecutionResponse.Builder()

        // A null payload skips body parsing, and the builder is used as it was created.
        if (payload != null) {
            deserializeStopCalculationExecutionOperationBody(builder, payload)
        }
        // Runs whether or not a body was parsed, just before the response is built.
        builder.correctErrors()
        return builder.build()
    }
}
