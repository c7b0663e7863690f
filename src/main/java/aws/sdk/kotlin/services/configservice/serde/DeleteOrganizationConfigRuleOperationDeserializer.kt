/*
 * Reads the reply to a delete-organization-config-rule call. A success status yields a response
 * built without touching the payload. Any other status is passed, with the raw payload, to
 * throwDeleteOrganizationConfigRuleError.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteOrganizationConfigRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteOrganizationConfigRuleOperationDeserializer : HttpDeserializer.NonStreaming<DeleteOrganizationConfigRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteOrganizationConfigRuleResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteOrganizationConfigRuleError(context, call, payload)
        }

        val builder = DeleteOrganizationConfigRuleResponse.Builder()

        // No field is read from the payload on success, so the builder goes straight through
        // correctErrors to build.
        builder.correctErrors()

        return builder.build()
    }
}
