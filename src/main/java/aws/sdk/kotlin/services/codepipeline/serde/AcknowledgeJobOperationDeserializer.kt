/*
 * Turns the HTTP reply to an AcknowledgeJob call into an AcknowledgeJobResponse: any non-success
 * status goes to throwAcknowledgeJobError, which throws and never returns, and a success body is
 * read into a response builder.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.AcknowledgeJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AcknowledgeJobOperationDeserializer : HttpDeserializer.NonStreaming<AcknowledgeJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AcknowledgeJobResponse {
        if (!call.response.status.isSuccess()) throwAcknowledgeJobError(context, call, payload)
        val builder = AcknowledgeJobResponse.Builder()
        // With a null payload no body parsing happens, and the builder keeps its initial values.
        if (payload != null) deserializeAcknowledgeJobOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
