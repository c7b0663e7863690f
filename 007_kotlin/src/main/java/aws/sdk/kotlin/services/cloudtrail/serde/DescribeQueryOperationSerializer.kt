/*
 * Builds the HTTP request for DescribeQuery: a POST to a fixed operation path, with the body from
 * serializeDescribeQueryOperationBody and a CBOR content type.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.DescribeQueryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeQueryOperationSerializer : HttpSerializer.NonStreaming<DescribeQueryRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeQueryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path names the service and the operation. It is assigned as already encoded, so
            // it is used as written.
            path.encoded = "/service/CloudTrail_20131101/operation/DescribeQuery"
        }
        builder.body = serializeDescribeQueryOperationBody(context, input)
        // setMissing only adds the header when none is present, so a Content-Type already on the
        // builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
