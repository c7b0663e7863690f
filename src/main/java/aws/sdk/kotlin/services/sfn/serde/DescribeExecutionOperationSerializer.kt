/*
 * Builds the HTTP request for the DescribeExecution call: serialize sets a POST to a fixed
 * operation path, fills the body from serializeDescribeExecutionOperationBody and marks the
 * content as CBOR.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.DescribeExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeExecutionOperationSerializer : HttpSerializer.NonStreaming<DescribeExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path.encoded = "/service/AWSStepFunctions/operation/DescribeExecution" }
        builder.body = serializeDescribeExecutionOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder, so the CBOR type is applied
        // only when no value is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
