/*
 * Turns the HTTP result of a GetOrganizationCustomRulePolicy call into its response object, or
 * routes a failed call to the error function. A success body is parsed field by field into a
 * builder, which is then finalized.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetOrganizationCustomRulePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetOrganizationCustomRulePolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetOrganizationCustomRulePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetOrganizationCustomRulePolicyResponse {
        // The error function returns Nothing, so a non-success status never reaches the builder
        // steps below.
        if (!call.response.status.isSuccess()) throwGetOrganizationCustomRulePolicyError(context, call, payload)
        val builder = GetOrganizationCustomRulePolicyResponse.Builder()
        // With a null payload, body parsing is skipped and the response is built only from the
        // builder's own starting state.
        if (payload != null) deserializeGetOrganizationCustomRulePolicyOperationBody(builder, payload)
        // This runs after the body is parsed and before build(), so it sees the fields the payload
        // set.
        builder.correctErrors()
        return builder.build()
    }

}
