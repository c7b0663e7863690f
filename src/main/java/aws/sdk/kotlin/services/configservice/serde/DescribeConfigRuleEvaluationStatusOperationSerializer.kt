/*
 * Builds the HTTP request for DescribeConfigRuleEvaluationStatus: a POST to a fixed operation path
 * whose body is the CBOR encoding of the request, with a CBOR content type.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConfigRuleEvaluationStatusRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeConfigRuleEvaluationStatusOperationSerializer : HttpSerializer.NonStreaming<DescribeConfigRuleEvaluationStatusRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeConfigRuleEvaluationStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DescribeConfigRuleEvaluationStatus"
        // The body is encoded here, before the headers are set, from the input as given; no field
        // is checked at this point.
        builder.body = serializeDescribeConfigRuleEvaluationStatusOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
