/*
 * Builds the HTTP request for PutConfigRule as a POST to a fixed operation path, with a CBOR body
 * from serializePutConfigRuleOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutConfigRuleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PutConfigRuleOperationSerializer : HttpSerializer.NonStreaming<PutConfigRuleRequest> {
    override fun serialize(context: ExecutionContext, input: PutConfigRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/PutConfigRule"
        builder.body = serializePutConfigRuleOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and adds application/cbor
        // only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
