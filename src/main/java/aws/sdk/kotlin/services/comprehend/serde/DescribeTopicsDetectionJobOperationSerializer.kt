/*
 * Builds the HTTP request for DescribeTopicsDetectionJob as a POST to a fixed operation path, with
 * a CBOR body produced by the companion body serializer.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeTopicsDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeTopicsDetectionJobOperationSerializer : HttpSerializer.NonStreaming<DescribeTopicsDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeTopicsDetectionJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/DescribeTopicsDetectionJob"
        builder.body = serializeDescribeTopicsDetectionJobOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and adds application/cbor
        // only when none exists.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
