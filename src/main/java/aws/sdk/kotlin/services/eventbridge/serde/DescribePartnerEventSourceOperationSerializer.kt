/*
 * Builds the HTTP request for DescribePartnerEventSource: a POST of the CBOR-encoded request to
 * the operation path.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribePartnerEventSourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a POST to the fixed DescribePartnerEventSource path, with the body produced by
 * serializeDescribePartnerEventSourceOperationBody.
 */
internal class DescribePartnerEventSourceOperationSerializer : HttpSerializer.NonStreaming<DescribePartnerEventSourceRequest> {
    override fun serialize(context: ExecutionContext, input: DescribePartnerEventSourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/DescribePartnerEventSource"
        builder.body = serializeDescribePartnerEventSourceOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and sets application/cbor only
        // when the header is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
