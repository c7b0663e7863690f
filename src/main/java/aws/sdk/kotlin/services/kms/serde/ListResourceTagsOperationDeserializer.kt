/*
 * Turns a ListResourceTags HTTP reply into a ListResourceTagsResponse on a success status, and
 * otherwise delegates to throwListResourceTagsError.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ListResourceTagsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListResourceTagsOperationDeserializer : HttpDeserializer.NonStreaming<ListResourceTagsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListResourceTagsResponse {
        if (call.response.status.isSuccess()) {
            val builder = ListResourceTagsResponse.Builder()
            // With no payload the body is not parsed, and the response comes from an empty builder
            // after correctErrors.
            if (payload != null) deserializeListResourceTagsOperationBody(builder, payload)
            return builder.correctErrors()
                .build()
        } else {
            // This call is the last step of the error branch, and the function returns no value
            // from it.
            throwListResourceTagsError(context, call, payload)
        }
    }
}
