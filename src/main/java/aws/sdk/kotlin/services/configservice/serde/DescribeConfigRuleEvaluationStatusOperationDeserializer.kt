/*
 * Turns the HTTP reply to a DescribeConfigRuleEvaluationStatus call into a response object: a
 * non-success status is handed to the error thrower, otherwise the CBOR body, when present, fills
 * a builder that is then built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConfigRuleEvaluationStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeConfigRuleEvaluationStatusOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConfigRuleEvaluationStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConfigRuleEvaluationStatusResponse {
        if (!call.response.status.isSuccess()) throwDescribeConfigRuleEvaluationStatusError(context, call, payload)
        
        val builder = DescribeConfigRuleEvaluationStatusResponse.Builder()
        
        // A null payload leaves every field unset; the builder is still corrected and built, so an
        // empty reply yields an empty response.
        if (payload != null) {
            deserializeDescribeConfigRuleEvaluationStatusOperationBody(builder, payload)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}
