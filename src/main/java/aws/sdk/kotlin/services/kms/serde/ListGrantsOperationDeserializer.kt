/*
 * Turns a ListGrants HTTP response into a ListGrantsResponse, handing non-success statuses to the
 * error path and otherwise decoding the body into a builder.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ListGrantsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListGrantsOperationDeserializer : HttpDeserializer.NonStreaming<ListGrantsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListGrantsResponse {
        if (!call.response.status.isSuccess()) throwListGrantsError(context, call, payload)

        val builder = ListGrantsResponse.Builder()
        // With no payload the builder stays empty and is still corrected and built.
        payload?.also { deserializeListGrantsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
