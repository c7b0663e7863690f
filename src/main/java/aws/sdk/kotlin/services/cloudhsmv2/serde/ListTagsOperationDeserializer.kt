/*
 * Turns a ListTags HTTP response into a ListTagsResponse. A non-success status goes to
 * throwListTagsError, which never returns. Otherwise the CBOR payload, if present, fills a
 * builder, which is then built.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.ListTagsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTagsOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwListTagsError(context, call, payload)
        }

        val builder = ListTagsResponse.Builder()
        if (payload != null) {
            deserializeListTagsOperationBody(builder, payload)
        }

        // Runs on every successful response, including one with a null payload, where the builder
        // reaches this point with no fields read.
        builder.correctErrors()
        return builder.build()
    }
}
