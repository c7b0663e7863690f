/*
 * Builds the HTTP request for DescribeFlywheelIteration as a POST to a fixed operation path, with
 * its body encoded by serializeDescribeFlywheelIterationOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeFlywheelIterationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeFlywheelIterationOperationSerializer : HttpSerializer.NonStreaming<DescribeFlywheelIterationRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeFlywheelIterationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/Comprehend_20171127/operation/DescribeFlywheelIteration"
        }
        builder.body = serializeDescribeFlywheelIterationOperationBody(context, input)
        // setMissing leaves a Content-Type already set on the builder untouched and only adds
        // application/cbor when it is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
