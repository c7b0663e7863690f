/*
 * Builds the HTTP request for the DescribeEntitiesDetectionJob call. It is a POST to a fixed
 * RPC-style path, and serializeDescribeEntitiesDetectionJobOperationBody supplies its CBOR body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeEntitiesDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeEntitiesDetectionJobOperationSerializer : HttpSerializer.NonStreaming<DescribeEntitiesDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeEntitiesDetectionJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/DescribeEntitiesDetectionJob"
        builder.body = serializeDescribeEntitiesDetectionJobOperationBody(context, input)
        builder.headers {
            // setMissing keeps any Content-Type already on the builder and adds the CBOR type only
            // when none is present.
            setMissing("Content-Type", "application/cbor")
        }
        return builder
    }
}
