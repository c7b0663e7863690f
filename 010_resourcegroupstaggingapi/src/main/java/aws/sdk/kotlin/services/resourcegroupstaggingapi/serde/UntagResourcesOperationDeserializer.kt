package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.UntagResourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UntagResourcesOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourcesResponse {
        // A non-success status goes to the error path before any body parsing.
        if (!call.response.status.isSuccess()) throwUntagResourcesError(context, call, payload)
        val builder = UntagResourcesResponse.Builder()
        // With no payload, the response is built from an empty builder.
        if (payload != null) {
            deserializeUntagResourcesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
