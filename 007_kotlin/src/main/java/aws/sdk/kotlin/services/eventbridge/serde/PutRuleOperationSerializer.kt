/*
 * Builds the PutRule HTTP request: a POST to the fixed operation path, with the body from
 * serializePutRuleOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutRuleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutRuleOperationSerializer : HttpSerializer.NonStreaming<PutRuleRequest> {
    override fun serialize(context: ExecutionContext, input: PutRuleRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/AWSEvents/operation/PutRule"
        body = serializePutRuleOperationBody(context, input)
        // An existing Content-Type is kept; application/cbor is only added when the header is
        // absent.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
