/*
 * Turns the HTTP call for PutOrganizationConfigRule into a response object. A non-success status
 * goes to the error thrower, and a present body goes to the body reader. The builder is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutOrganizationConfigRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PutOrganizationConfigRuleOperationDeserializer : HttpDeserializer.NonStreaming<PutOrganizationConfigRuleResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutOrganizationConfigRuleResponse {
        if (!call.response.status.isSuccess()) throwPutOrganizationConfigRuleError(context, call, payload)

        val builder = PutOrganizationConfigRuleResponse.Builder()

        // With a null payload every field stays unset, and a response is still built.
        if (payload != null) {
            deserializePutOrganizationConfigRuleOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
