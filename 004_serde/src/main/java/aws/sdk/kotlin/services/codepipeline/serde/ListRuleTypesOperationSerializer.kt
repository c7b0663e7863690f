package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListRuleTypesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListRuleTypesOperationSerializer : HttpSerializer.NonStreaming<ListRuleTypesRequest> {
    override fun serialize(context: ExecutionContext, input: ListRuleTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            // The operation is chosen by this fixed request path. The request body carries only
            // the input members.
            url.path.encoded = "/service/CodePipeline_20150709/operation/ListRuleTypes"
            body = serializeListRuleTypesOperationBody(context, input)
        }

        // setMissing adds the CBOR content type only when no Content-Type is already set.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
