/*
 * Builds the HTTP request for GetFaceDetection. It is a POST to a fixed operation path, with the
 * request encoded as a CBOR body by serializeGetFaceDetectionOperationBody.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GetFaceDetectionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetFaceDetectionOperationSerializer : HttpSerializer.NonStreaming<GetFaceDetectionRequest> {
    override fun serialize(context: ExecutionContext, input: GetFaceDetectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/RekognitionService/operation/GetFaceDetection"
        builder.body = serializeGetFaceDetectionOperationBody(context, input)

        // setMissing writes application/cbor only when no Content-Type header is already present,
        // so a value set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
