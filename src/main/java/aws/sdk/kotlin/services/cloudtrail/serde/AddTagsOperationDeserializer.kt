/*
 * Builds an AddTagsResponse. Any status that isSuccess rejects is handed to throwSharedCodesError;
 * otherwise an empty AddTagsResponse is built without reading the payload.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.AddTagsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AddTagsOperationDeserializer : HttpDeserializer.NonStreaming<AddTagsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AddTagsResponse {
        if (!call.response.status.isSuccess()) throwSharedCodesError(context, call, payload)
        val builder = AddTagsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
