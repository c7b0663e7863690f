/*
 * Builds the HTTP request for DescribeEventsDetectionJob as a POST to a fixed operation path, with
 * the CBOR body produced by serializeDescribeEventsDetectionJobOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeEventsDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeEventsDetectionJobOperationSerializer : HttpSerializer.NonStreaming<DescribeEventsDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeEventsDetectionJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/Comprehend_20171127/operation/DescribeEventsDetectionJob"
        }
        builder.body = serializeDescribeEventsDetectionJobOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and only supplies
        // application/cbor when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
