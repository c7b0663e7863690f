/*
 * Builds the DescribeDataset request as a POST to a fixed operation path. Its body is the CBOR
 * output of serializeDescribeDatasetOperationBody, and a CBOR Content-Type is added only when none
 * is already set on the builder.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeDatasetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDatasetOperationSerializer : HttpSerializer.NonStreaming<DescribeDatasetRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeDatasetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/DescribeDataset"
        val payload = serializeDescribeDatasetOperationBody(context, input)
        builder.body = payload
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
