/*
 * Turns the HTTP result of a GetResourceConfigHistory call into its response object. A non-success
 * status is handed to the operation's error function, while a success body is parsed into a
 * builder that is corrected and then built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetResourceConfigHistoryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetResourceConfigHistoryOperationDeserializer : HttpDeserializer.NonStreaming<GetResourceConfigHistoryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetResourceConfigHistoryResponse {
        // This check comes before any body parsing, so error payloads are never read as a normal
        // response.
        if (!call.response.status.isSuccess()) throwGetResourceConfigHistoryError(context, call, payload)
        val builder = GetResourceConfigHistoryResponse.Builder()
        // When no payload is present, parsing is skipped and only the builder's starting values
        // reach build().
        if (payload != null) deserializeGetResourceConfigHistoryOperationBody(builder, payload)
        // This runs between body parsing and build(), so the built response reflects any
        // adjustments made here.
        builder.correctErrors()
        return builder.build()
    }

}
