package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeEventsDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeEventsDetectionJobOperationSerializer : HttpSerializer.NonStreaming<DescribeEventsDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeEventsDetectionJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path carries the service and operation name, and the body is CBOR.
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/DescribeEventsDetectionJob"
        builder.body = serializeDescribeEventsDetectionJobOperationBody(context, input)

        // setMissing leaves any Content-Type already present on the builder untouched.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
