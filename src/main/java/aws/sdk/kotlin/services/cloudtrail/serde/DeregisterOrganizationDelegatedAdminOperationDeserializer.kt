/*
 * Handles the DeregisterOrganizationDelegatedAdmin reply. Non-success statuses go to
 * throwSharedCodesError with the payload. On success the payload is never read, and the response
 * is built from an empty builder after correctErrors.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.DeregisterOrganizationDelegatedAdminResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeregisterOrganizationDelegatedAdminOperationDeserializer : HttpDeserializer.NonStreaming<DeregisterOrganizationDelegatedAdminResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeregisterOrganizationDelegatedAdminResponse {
        if (!call.response.status.isSuccess()) throwSharedCodesError(context, call, payload)
        val builder = DeregisterOrganizationDelegatedAdminResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
