/*
 * Builds the HTTP request for StopTrainingEntityRecognizer. It is a POST to a fixed operation
 * path, and its body is the CBOR-encoded request from
 * serializeStopTrainingEntityRecognizerOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopTrainingEntityRecognizerRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopTrainingEntityRecognizerOperationSerializer : HttpSerializer.NonStreaming<StopTrainingEntityRecognizerRequest> {
    override fun serialize(context: ExecutionContext, input: StopTrainingEntityRecognizerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/StopTrainingEntityRecognizer"
        builder.body = serializeStopTrainingEntityRecognizerOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and only labels the body as
        // CBOR when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
