package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeEntityRecognizerRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializes a DescribeEntityRecognizer request as a CBOR POST. The operation is chosen by the
 * fixed request path.
 */
internal class DescribeEntityRecognizerOperationSerializer : HttpSerializer.NonStreaming<DescribeEntityRecognizerRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeEntityRecognizerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/DescribeEntityRecognizer"
        builder.body = serializeDescribeEntityRecognizerOperationBody(context, input)
        builder.headers {
            // setMissing leaves any caller-set Content-Type in place and only adds CBOR when the
            // header is absent.
            setMissing("Content-Type", "application/cbor")
        }
        return builder
    }
}
