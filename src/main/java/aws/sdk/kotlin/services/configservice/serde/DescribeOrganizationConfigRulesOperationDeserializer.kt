/*
 * Turns the HTTP result of DescribeOrganizationConfigRules into a response object. A non-success
 * status goes to the error thrower, which never returns. Otherwise an optional CBOR body fills a
 * builder that is then finalized.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRulesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeOrganizationConfigRulesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeOrganizationConfigRulesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeOrganizationConfigRulesResponse {
        if (!call.response.status.isSuccess()) throwDescribeOrganizationConfigRulesError(context, call, payload)
        val builder = DescribeOrganizationConfigRulesResponse.Builder()
        if (payload != null) {
            deserializeDescribeOrganizationConfigRulesOperationBody(builder, payload)
        }
        // correctErrors runs even when the payload was null, so a success with no body still
        // passes through it before build.
        builder.correctErrors()
        return builder.build()
    }
}
