/*
 * Builds the HTTP request for the DescribeMapRun call as a CBOR POST to its fixed operation path,
 * with the body produced by serializeDescribeMapRunOperationBody.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.DescribeMapRunRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeMapRunOperationSerializer : HttpSerializer.NonStreaming<DescribeMapRunRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeMapRunRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path.encoded = "/service/AWSStepFunctions/operation/DescribeMapRun" }
        builder.body = serializeDescribeMapRunOperationBody(context, input)
        // Content-Type is added only when it is absent, so a value already on the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
