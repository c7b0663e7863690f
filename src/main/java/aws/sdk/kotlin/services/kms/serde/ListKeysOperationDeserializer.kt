/*
 * Turns a ListKeys HTTP reply into a ListKeysResponse when the status is a success, and otherwise
 * hands the call to throwListKeysError.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ListKeysResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListKeysOperationDeserializer : HttpDeserializer.NonStreaming<ListKeysResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListKeysResponse {
        if (call.response.status.isSuccess()) {
            val builder = ListKeysResponse.Builder()
            // A null payload skips body parsing, so the response is built from an empty builder.
            if (payload != null) deserializeListKeysOperationBody(builder, payload)
            return builder.correctErrors()
                .build()
        } else {
            // throwListKeysError returns Nothing, so this branch always throws and yields no
            // value.
            throwListKeysError(context, call, payload)
        }
    }
}
