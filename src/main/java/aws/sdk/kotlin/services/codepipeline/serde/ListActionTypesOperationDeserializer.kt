/*
 * Turns a ListActionTypes HTTP response into a ListActionTypesResponse. A non-success status goes
 * to throwListActionTypesError, which never returns. Otherwise any CBOR payload fills a builder,
 * which is then passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListActionTypesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListActionTypesOperationDeserializer : HttpDeserializer.NonStreaming<ListActionTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListActionTypesResponse {
        if (!call.response.status.isSuccess()) {
            throwListActionTypesError(context, call, payload)
        }

        val builder = ListActionTypesResponse.Builder()
        // A null payload skips body parsing, so the builder's fields stay unset until
        // correctErrors and build run.
        payload?.let { deserializeListActionTypesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
