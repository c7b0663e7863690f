/*
 * Turns the HTTP reply to ModifyInstanceGroups into a response object. A non-success status hands
 * the call to throwModifyInstanceGroupsError. On success the payload is ignored, and a builder
 * with no fields set is built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ModifyInstanceGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ModifyInstanceGroupsOperationDeserializer : HttpDeserializer.NonStreaming<ModifyInstanceGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyInstanceGroupsResponse {
        // A missing payload becomes an empty byte array, so the error function always gets a
        // non-null body.
        if (!call.response.status.isSuccess()) throwModifyInstanceGroupsError(context, call, payload ?: ByteArray(0))

        val builder = ModifyInstanceGroupsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
