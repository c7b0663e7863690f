/*
 * Builds the HTTP request for a DescribeEntityRecognizer call: a POST to a fixed operation path,
 * with a CBOR body from serializeDescribeEntityRecognizerOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeEntityRecognizerRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeEntityRecognizerOperationSerializer : HttpSerializer.NonStreaming<DescribeEntityRecognizerRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeEntityRecognizerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // No input field goes into the URL, so all request data travels in the body.
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/DescribeEntityRecognizer"
        builder.body = serializeDescribeEntityRecognizerOperationBody(context, input)

        // setMissing keeps any Content-Type that is already set and only adds CBOR otherwise.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
