/*
 * Turns a ListAliases HTTP response into a ListAliasesResponse, sending non-success statuses to
 * the error path and otherwise decoding the CBOR body into a builder.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ListAliasesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAliasesOperationDeserializer : HttpDeserializer.NonStreaming<ListAliasesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAliasesResponse {
        // throwListAliasesError returns Nothing, so the decoding below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwListAliasesError(context, call, payload)

        val builder = ListAliasesResponse.Builder()
        payload?.also { deserializeListAliasesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
