/*
 * Turns a GetCustomRulePolicy HTTP response into a GetCustomRulePolicyResponse. Error statuses go
 * to throwGetCustomRulePolicyError, which always throws. Successful bodies are decoded from CBOR
 * into a builder, which is then finished.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetCustomRulePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetCustomRulePolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetCustomRulePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCustomRulePolicyResponse {
        if (!call.response.status.isSuccess()) {
            throwGetCustomRulePolicyError(context, call, payload)
        }

        val builder = GetCustomRulePolicyResponse.Builder()

        if (payload != null) {
            deserializeGetCustomRulePolicyOperationBody(builder, payload)
        }
        // This runs whether or not a payload was present, so an empty success still passes through
        // correctErrors before build.
        builder.correctErrors()
        return builder.build()
    }
}
