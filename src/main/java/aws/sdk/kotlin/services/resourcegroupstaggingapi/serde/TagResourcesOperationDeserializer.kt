/*
 * Turns an HTTP response for TagResources into a TagResourcesResponse, sending non-success
 * statuses to the error path before any body parsing.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.TagResourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagResourcesOperationDeserializer : HttpDeserializer.NonStreaming<TagResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagResourcesResponse {
        val response = call.response
        // throwTagResourcesError returns Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwTagResourcesError(context, call, payload)
        }

        val builder = TagResourcesResponse.Builder()
        // A null payload yields a response built with no fields set from a body.
        if (payload != null) {
            deserializeTagResourcesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
