/*
 * Builds the HTTP request for DescribeReplay: a POST to a fixed operation path, with a body
 * holding the CBOR encoding from serializeDescribeReplayOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeReplayRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeReplayOperationSerializer : HttpSerializer.NonStreaming<DescribeReplayRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeReplayRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/DescribeReplay"
        builder.body = serializeDescribeReplayOperationBody(context, input)

        // setMissing keeps any Content-Type already on the builder and only labels the body as
        // CBOR when no Content-Type is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
