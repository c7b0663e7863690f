/*
 * Turns an HTTP reply into a ListRetirableGrantsResponse, or throws through
 * throwListRetirableGrantsError when the status is not a success.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ListRetirableGrantsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRetirableGrantsOperationDeserializer : HttpDeserializer.NonStreaming<ListRetirableGrantsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRetirableGrantsResponse {
        if (!call.response.status.isSuccess()) {
            throwListRetirableGrantsError(context, call, payload)
        }
        val builder = ListRetirableGrantsResponse.Builder()
        // A null payload leaves every builder field unset, and correctErrors still runs on the
        // builder before build().
        if (payload != null) deserializeListRetirableGrantsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
