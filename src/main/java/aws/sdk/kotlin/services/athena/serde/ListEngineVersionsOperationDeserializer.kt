/*
 * Turns the HTTP response of the ListEngineVersions call into a ListEngineVersionsResponse. A
 * non-success status goes to throwListEngineVersionsError, which always throws. Otherwise the CBOR
 * body, if there is one, fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ListEngineVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListEngineVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListEngineVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEngineVersionsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListEngineVersionsError(context, call, payload)
        }

        val builder = ListEngineVersionsResponse.Builder()
        // A null payload leaves every field unset instead of failing.
        if (payload != null) {
            deserializeListEngineVersionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
