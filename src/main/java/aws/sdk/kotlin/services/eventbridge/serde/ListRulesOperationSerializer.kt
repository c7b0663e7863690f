/*
 * Builds the HTTP request for ListRules as a POST to a fixed operation path, with a CBOR body
 * produced by serializeListRulesOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListRulesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListRulesOperationSerializer : HttpSerializer.NonStreaming<ListRulesRequest> {
    override fun serialize(context: ExecutionContext, input: ListRulesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/service/AWSEvents/operation/ListRules"

        builder.body = serializeListRulesOperationBody(context, input)

        // setMissing leaves a Content-Type header alone if one was already set on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
