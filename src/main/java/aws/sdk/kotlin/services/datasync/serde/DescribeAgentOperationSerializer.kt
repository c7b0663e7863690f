/*
 * Turns a DescribeAgentRequest into an HTTP POST to a fixed operation path. The body comes from
 * serializeDescribeAgentOperationBody as CBOR, and the content type is set to match.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeAgentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeAgentOperationSerializer : HttpSerializer.NonStreaming<DescribeAgentRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeAgentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/FmrsService/operation/DescribeAgent"
        }
        builder.body = context.serializeDescribeAgentOperationBody(input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
