/*
 * Turns a ListDataCatalogs HTTP reply into a response object. A non-success status goes to
 * throwListDataCatalogsError, which always throws, so the builder code runs only for successful
 * calls.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ListDataCatalogsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListDataCatalogsOperationDeserializer : HttpDeserializer.NonStreaming<ListDataCatalogsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDataCatalogsResponse {
        if (!call.response.status.isSuccess()) {
            throwListDataCatalogsError(context, call, payload)
        }
        val builder = ListDataCatalogsResponse.Builder()
        // A null payload skips body parsing, leaving the builder with no fields set.
        payload?.let { deserializeListDataCatalogsOperationBody(builder, it) }
        // Runs whether or not a body was parsed, before build() checks the builder.
        builder.correctErrors()
        return builder.build()
    }
}
