/*
 * Builds the ListRuleNamesByTarget request: a POST to a fixed operation path, with the CBOR body
 * from serializeListRuleNamesByTargetOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListRuleNamesByTargetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRuleNamesByTargetOperationSerializer : HttpSerializer.NonStreaming<ListRuleNamesByTargetRequest> {
    override fun serialize(context: ExecutionContext, input: ListRuleNamesByTargetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/AWSEvents/operation/ListRuleNamesByTarget"
        }
        builder.body = serializeListRuleNamesByTargetOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder; otherwise it marks the body as
        // CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
