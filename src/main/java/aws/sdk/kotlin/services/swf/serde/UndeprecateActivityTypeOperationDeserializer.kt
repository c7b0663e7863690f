/*
 * Converts an UndeprecateActivityType HTTP response into its response object. Any non-success
 * status is handed to throwUndeprecateActivityTypeError, which never returns. Only successful
 * calls reach the builder, and the payload is never read, because the response has no members.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.UndeprecateActivityTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UndeprecateActivityTypeOperationDeserializer : HttpDeserializer.NonStreaming<UndeprecateActivityTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UndeprecateActivityTypeResponse {
        val response = call.response
        // Because the throw helper returns Nothing, the lines after this run only for a successful
        // status.
        if (!response.status.isSuccess()) throwUndeprecateActivityTypeError(context, call, payload)
        val builder = UndeprecateActivityTypeResponse.Builder()
        builder.correctErrors()
        return builder.build()

    }
}
