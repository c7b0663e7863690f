/*
 * Turns the HTTP reply to a list-databases call into a ListDatabasesResponse. A non-success status
 * goes to throwListDatabasesError, which always throws. Otherwise a new builder is filled from the
 * CBOR payload, passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ListDatabasesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListDatabasesOperationDeserializer(): HttpDeserializer.NonStreaming<ListDatabasesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDatabasesResponse {
        if (!call.response.status.isSuccess()) throwListDatabasesError(context, call, payload)
        val builder = ListDatabasesResponse.Builder()
        // A null payload leaves every builder field unset.
        payload?.also { deserializeListDatabasesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
