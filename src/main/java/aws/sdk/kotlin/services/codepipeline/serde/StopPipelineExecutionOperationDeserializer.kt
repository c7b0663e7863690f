/*
 * Turns the HTTP response for StopPipelineExecution into a StopPipelineExecutionResponse. Any
 * non-success status is handed to throwStopPipelineExecutionError before the body is read.
 * Otherwise the body, if present, fills a builder that is corrected and built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.StopPipelineExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopPipelineExecutionOperationDeserializer : HttpDeserializer.NonStreaming<StopPipelineExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopPipelineExecutionResponse {
        if (!call.response.status.isSuccess()) {
            throwStopPipelineExecutionError(context, call, payload)
        }

        val builder = StopPipelineExecutionResponse.Builder()
        // With a null payload no body is decoded, and the response is built from an untouched
        // builder.
        if (payload != null) {
            deserializeStopPipelineExecutionOperationBody(builder, payload)
        }
        // correctErrors runs whether or not a body was decoded.
        builder.correctErrors()
        return builder.build()
    }
}
