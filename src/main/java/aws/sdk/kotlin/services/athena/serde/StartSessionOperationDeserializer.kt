/*
 * Turns the HTTP result of a StartSession call into a StartSessionResponse, handing any
 * non-success status to throwStartSessionError before any body parsing.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.StartSessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartSessionOperationDeserializer : HttpDeserializer.NonStreaming<StartSessionResponse> {
  override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartSessionResponse {
    val response = call.response
    if (!response.status.isSuccess()) {
        // Client, Server, Redirection response
        throwStartSessionError(context, call, payload)
    }

    val builder = StartSessionResponse.Builder()
    
    // A null payload skips body parsing, so the response comes from an empty builder after
    // correctErrors.
    if (payload != null) builder.deserializeStartSessionOperationBody(payload)
    builder.correctErrors()
    return builder.build()
  }
}
