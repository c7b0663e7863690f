/*
 * Turns an HTTP call for ListRequiredTags into its response object. A non-success status goes to
 * throwListRequiredTagsError, which never returns; otherwise the CBOR payload, if present, fills a
 * builder that correctErrors adjusts before build.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ListRequiredTagsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListRequiredTagsOperationDeserializer : HttpDeserializer.NonStreaming<ListRequiredTagsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRequiredTagsResponse {
        val response = call.response
        // Checking the status first means error bodies are never parsed as a success response.
        if (!response.status.isSuccess()) throwListRequiredTagsError(context, call, payload)

        val builder = ListRequiredTagsResponse.Builder()
        if (payload != null) {
            deserializeListRequiredTagsOperationBody(builder, payload)
        }
        return builder.apply {
            correctErrors()
        }.build()
    }
}
