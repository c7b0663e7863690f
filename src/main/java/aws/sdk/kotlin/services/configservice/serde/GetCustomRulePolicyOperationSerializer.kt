/*
 * Builds the HTTP request for GetCustomRulePolicy. It is a POST to a fixed operation path, with
 * the CBOR body from serializeGetCustomRulePolicyOperationBody and a default application/cbor
 * content type.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetCustomRulePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetCustomRulePolicyOperationSerializer : HttpSerializer.NonStreaming<GetCustomRulePolicyRequest> {
    override fun serialize(context: ExecutionContext, input: GetCustomRulePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path names the service and the operation, and the encoded setter takes the
            // string as it is, without escaping it again.
            path.encoded = "/service/StarlingDoveService/operation/GetCustomRulePolicy"
        }
        // The body is set before the header, and the header is only added if the caller has not
        // already supplied a Content-Type.
        builder.body = serializeGetCustomRulePolicyOperationBody(context, input)

        // Set content type if it's not been overridden already
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
