/*
 * Deserializes a StartCommandExecution HTTP response. A non-success status goes to the error
 * thrower; otherwise any CBOR body fills a response builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.StartCommandExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartCommandExecutionOperationDeserializer : HttpDeserializer.NonStreaming<StartCommandExecutionResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): StartCommandExecutionResponse {
        val response = call.response
        // The thrower returns Nothing, so no line below runs for a non-success status.
        if (!response.status.isSuccess()) throwStartCommandExecutionError(context, call, payload)

        val builder = StartCommandExecutionResponse.Builder()
        // A null payload skips body decoding, and correctErrors still runs before build.
        payload?.let { deserializeStartCommandExecutionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
