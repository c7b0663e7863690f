/*
 * Builds the HTTP request for DescribeConnection: a POST to a fixed operation path whose CBOR body
 * comes from serializeDescribeConnectionOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeConnectionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeConnectionOperationSerializer : HttpSerializer.NonStreaming<DescribeConnectionRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeConnectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is constant and already encoded. Request data travels only in the body, never
        // in the URL.
        builder.url.path.encoded = "/service/AWSEvents/operation/DescribeConnection"

        builder.body = serializeDescribeConnectionOperationBody(context, input)
        // setMissing leaves a Content-Type that is already present untouched.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
