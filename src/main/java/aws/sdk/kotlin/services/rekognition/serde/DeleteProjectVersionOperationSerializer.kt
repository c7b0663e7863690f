/*
 * Builds the DeleteProjectVersion HTTP request: a POST to a fixed operation path, with a CBOR body
 * from serializeDeleteProjectVersionOperationBody.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteProjectVersionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteProjectVersionOperationSerializer : HttpSerializer.NonStreaming<DeleteProjectVersionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteProjectVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // The path names only the service and the operation, and the input supplies nothing to the
        // URL.
        builder.url.path.encoded = "/service/RekognitionService/operation/DeleteProjectVersion"

        builder.body = serializeDeleteProjectVersionOperationBody(context, input)
        // setMissing keeps any Content-Type that is already set and otherwise labels the body as
        // CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
