/*
 * Builds the DescribeConfigRules HTTP request: a POST to a fixed operation path, whose body is the
 * CBOR encoding of the input.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConfigRulesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeConfigRulesOperationSerializer : HttpSerializer.NonStreaming<DescribeConfigRulesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeConfigRulesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DescribeConfigRules"

        builder.body = serializeDescribeConfigRulesOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and otherwise labels the body
        // as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
