/*
 * Builds a DecapsulateResponse from an HTTP response. Non-success statuses are routed to
 * throwDecapsulateError, and successful bodies are decoded with
 * deserializeDecapsulateOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DecapsulateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DecapsulateOperationDeserializer : HttpDeserializer.NonStreaming<DecapsulateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall,
            payload: ByteArray?): DecapsulateResponse {
        val response = call.response
        // The status is checked before any decoding, so error bodies go to the error path first.
        if (!response.status.isSuccess()) {
            throwDecapsulateError(context, call, payload)
        }
        val builder = DecapsulateResponse.Builder()
        // A null payload yields a response with nothing set.
        if (payload != null) deserializeDecapsulateOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
