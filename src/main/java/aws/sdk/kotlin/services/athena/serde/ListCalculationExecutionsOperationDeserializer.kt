/*
 * Turns a ListCalculationExecutions reply into its response: a failed status goes to
 * throwListCalculationExecutionsError, and a body fills the builder through
 * deserializeListCalculationExecutionsOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ListCalculationExecutionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Works on bytes already gathered into payload, as a NonStreaming deserializer, and does not read
 * a body stream itself.
 */
internal class ListCalculationExecutionsOperationDeserializer : HttpDeserializer.NonStreaming<ListCalculationExecutionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCalculationExecutionsResponse {
        // A non-success status hands the call to the error function before any builder is created.
        if (!call.response.status.isSuccess()) throwListCalculationExecutionsError(context, call, payload)
        val builder = ListCalculationExecutionsResponse.Builder()
        // A null payload skips the body read, so the response is built from a builder that no body
        // has filled.
        if (payload != null) deserializeListCalculationExecutionsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
