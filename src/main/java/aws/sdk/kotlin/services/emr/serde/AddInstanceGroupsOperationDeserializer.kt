/*
 * Converts an AddInstanceGroups HTTP reply into an AddInstanceGroupsResponse, sending non-success
 * statuses to the error function before any body parsing.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AddInstanceGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AddInstanceGroupsOperationDeserializer : HttpDeserializer.NonStreaming<AddInstanceGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AddInstanceGroupsResponse {
        // The error function always gets a non-null array, empty when the payload is null.
        if (!call.response.status.isSuccess()) throwAddInstanceGroupsError(context, call, payload ?: ByteArray(0))

        val builder = AddInstanceGroupsResponse.Builder()
        // The body reader fills the builder only when a payload exists.
        payload?.let { deserializeAddInstanceGroupsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
