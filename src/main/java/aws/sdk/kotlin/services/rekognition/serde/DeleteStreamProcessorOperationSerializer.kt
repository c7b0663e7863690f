/*
 * Builds the DeleteStreamProcessor HTTP request: a POST to a fixed operation path, with a CBOR
 * body from serializeDeleteStreamProcessorOperationBody.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteStreamProcessorRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteStreamProcessorOperationSerializer : HttpSerializer.NonStreaming<DeleteStreamProcessorRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteStreamProcessorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // The path fixes the service and the operation, and no request field is placed in the URL.
        builder.url.path.encoded = "/service/RekognitionService/operation/DeleteStreamProcessor"

        builder.body = serializeDeleteStreamProcessorOperationBody(context, input)
        // setMissing overwrites nothing: a Content-Type that is already present wins, and
        // otherwise CBOR is declared.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
