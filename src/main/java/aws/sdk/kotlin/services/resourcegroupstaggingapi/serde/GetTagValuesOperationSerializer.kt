/*
 * Builds the HTTP request for the GetTagValues call: a POST to a fixed operation path, with a CBOR
 * body from serializeGetTagValuesOperationBody.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.GetTagValuesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetTagValuesOperationSerializer() : HttpSerializer.NonStreaming<GetTagValuesRequest> {
    override fun serialize(context: ExecutionContext, input: GetTagValuesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/service/ResourceGroupsTaggingAPI_20170126/operation/GetTagValues"

        builder.body = serializeGetTagValuesOperationBody(context, input)
        // Content-Type is set only when absent, so a value supplied before this point is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
