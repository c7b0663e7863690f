/*
 * Builds the POST request for DescribeEngineVersions. The path names the service and the
 * operation, and the body comes from the CBOR encoder in the companion serializer file.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeEngineVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeEngineVersionsOperationSerializer : HttpSerializer.NonStreaming<DescribeEngineVersionsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeEngineVersionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/DescribeEngineVersions"
        builder.body = serializeDescribeEngineVersionsOperationBody(context, input)
        // setMissing adds this header only when no Content-Type is already set on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
