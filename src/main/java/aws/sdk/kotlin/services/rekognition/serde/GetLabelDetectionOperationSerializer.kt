/*
 * Builds the GetLabelDetection HTTP request as a POST to a fixed operation path, with the CBOR
 * body produced by serializeGetLabelDetectionOperationBody.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GetLabelDetectionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetLabelDetectionOperationSerializer : HttpSerializer.NonStreaming<GetLabelDetectionRequest> {
    override fun serialize(context: ExecutionContext, input: GetLabelDetectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/RekognitionService/operation/GetLabelDetection"
        builder.body = serializeGetLabelDetectionOperationBody(context, input)
        // setMissing writes the header only when no Content-Type is already present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
