/*
 * Builds the HTTP request for ListRuleTypes as a POST to the operation's fixed rpcv2 path, with a
 * CBOR body produced by serializeListRuleTypesOperationBody.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListRuleTypesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRuleTypesOperationSerializer : HttpSerializer.NonStreaming<ListRuleTypesRequest> {
    override fun serialize(context: ExecutionContext, input: ListRuleTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/ListRuleTypes"
        builder.body = serializeListRuleTypesOperationBody(context, input)
        // setMissing keeps any Content-Type that is already set on the builder and adds
        // application/cbor only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
