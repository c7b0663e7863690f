/*
 * Turns a ListFlywheelIterationHistory HTTP response into its response object, or throws the
 * service exception named by the error body when the status is not a success. Because the error
 * function never returns, only successful calls reach the builder. A null body leaves every field
 * unset.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListFlywheelIterationHistoryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListFlywheelIterationHistoryOperationDeserializer : HttpDeserializer.NonStreaming<ListFlywheelIterationHistoryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFlywheelIterationHistoryResponse {
        if (!call.response.status.isSuccess()) throwListFlywheelIterationHistoryError(context, call, payload)
        val builder = ListFlywheelIterationHistoryResponse.Builder()
        if (payload != null) deserializeListFlywheelIterationHistoryOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
