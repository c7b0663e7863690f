/*
 * Builds the HTTP request for the DisableRule operation: a POST to a fixed operation path, whose
 * body is the CBOR encoding from serializeDisableRuleOperationBody and whose content type is CBOR.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DisableRuleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisableRuleOperationSerializer : HttpSerializer.NonStreaming<DisableRuleRequest> {
    override fun serialize(context: ExecutionContext, input: DisableRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/service/AWSEvents/operation/DisableRule"
        builder.body = serializeDisableRuleOperationBody(context, input)

        // setMissing keeps any Content-Type already placed on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
