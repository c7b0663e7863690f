/*
 * Builds the HTTP request for the GetTagKeys call: a POST to a fixed operation path, with a CBOR
 * body that serializeGetTagKeysOperationBody produces from the same request object.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.GetTagKeysRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetTagKeysOperationSerializer() : HttpSerializer.NonStreaming<GetTagKeysRequest> {
    override fun serialize(context: ExecutionContext, input: GetTagKeysRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/service/ResourceGroupsTaggingAPI_20170126/operation/GetTagKeys"

        builder.body = serializeGetTagKeysOperationBody(context, input)
        // setMissing adds application/cbor only when no Content-Type is present yet, so a header
        // set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
